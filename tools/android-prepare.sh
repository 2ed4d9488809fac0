#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml, antrun "aar-classes-and-r"):
#  1. copies the included parts of src/main/java (tools/include/*.txt, or all of it) and the
#     library stand-ins of stubs/lib into BUILD/generated-sources/included;
#  2. unpacks each AAR and puts its classes.jar and libs/*.jar on the class path (BUILD/classes);
#  3. links the app's and the AARs' res/ with Debian's aapt into R.java and BUILD/resources.ap_.
# usage: android-prepare.sh BASEDIR BUILD ANDROID_ALL_JAR AAPT FRAMEWORK_RES INCLUDE(list|all|FILE)
set -euo pipefail
base=$1 build=$2 jar=$3 aapt=$4 fw=$5 include=${6:-list}
mkdir -p "$build/classes"

# 1. sources
src=$base/src/main/java inc=$build/generated-sources/included
rm -rf "$inc"; mkdir -p "$inc"
if [ "$include" = all ]; then
  cp -r "$src/." "$inc/"
else
  shopt -s globstar nullglob
  extra=; [ "$include" != list ] && extra=$include   # a file of more lines, for trying a part before it joins
  lines=$(cat "$base"/tools/include/*.txt $extra 2>/dev/null | sed 's/#.*//; s/[[:space:]]*$//' | { grep -v '^$' || true; })
  echo "$lines" | { grep -v '^!' || true; } | while read -r pat; do
    ( cd "$src" && for f in $pat; do
        if [ -d "$f" ]; then find "$f" -type f \( -name '*.java' -o -name '*.kt' \); else echo "$f"; fi
      done ) | ( cd "$src" && xargs -r cp --parents -t "$inc" )
  done
  # a line "!path" leaves that file (or folder) out again
  echo "$lines" | { grep '^!' || true; } | cut -c2- | while read -r pat; do
    ( cd "$inc" && for f in $pat; do rm -rf "$f"; done )
  done
fi
[ -d "$base/stubs/lib" ] && cp -r "$base/stubs/lib/." "$inc/"

# 2. AARs
aars=()
for scope in main test; do
  for a in "$build/aars/$scope"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}; sum=$(md5sum "$a" | cut -d' ' -f1)
    if [ "$(cat "$d/.stamp" 2>/dev/null)" != "$sum" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && jar xf "$a")
      [ -d "$d/res" ] && perl "$base/tools/aar-res-compat.pl" "$d/res"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && (cd "$build/classes" && unzip -qo "$j" && rm -f META-INF/*.SF META-INF/*.RSA META-INF/*.DSA META-INF/MANIFEST.MF)
      done
      echo "$sum" > "$d/.stamp"; rm -f "$build/resources.stamp"
    fi
    [ "$scope" = main ] && aars+=("$d")
  done
done

# 3. resources
res_dirs=()
for d in "${aars[@]}"; do [ -d "$d/res" ] && res_dirs+=("$d/res"); done
stamp=$( (find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" -type f -print0 | sort -z | xargs -0 md5sum) | md5sum | cut -d' ' -f1)
if [ "$(cat "$build/resources.stamp" 2>/dev/null)" != "$stamp" ] || [ ! -f "$build/resources.ap_" ]; then
  [ -f "$build/android-stub.apk" ] || bash "$base/tools/gen-android-stub.sh" "$build" "$jar" "$aapt" "$fw" "${res_dirs[@]}"
  rm -rf "$build/generated-sources/r" "$build/resources.ap_"; mkdir -p "$build/generated-sources/r"
  args=()
  for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
  "$aapt" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" -A "$base/src/main/assets" \
    -I "$fw" -I "$build/android-stub.apk" --extra-packages com.dravotec.aglogic.dashboard.tender \
    --output-text-symbols "$build" -J "$build/generated-sources/r" -F "$build/resources.ap_" 2>&1 \
    | grep -v -e 'entry index' -e 'Package not found for resource' -e 'ResourceType W' -e 'No default translation' -e 'Unable to find .* in .*(public|package)' || true
  test -s "$build/resources.ap_" && test -f "$build/generated-sources/r/com/dravotec/aglogic/R.java" || { echo "aapt failed"; exit 1; }
  perl "$base/tools/lib-r.pl" "$build/R.txt" "$build/generated-sources/r" "${aars[@]}"
  echo "$stamp" > "$build/resources.stamp"
fi
