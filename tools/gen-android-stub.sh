#!/usr/bin/env bash
# Builds target/android-stub.apk: the framework resources newer than Debian's framework-res (API 29)
# that the libraries' res/ name (android:attr/lStar, android:color/system_*, ...), under their real ids
# read from android-all's android.R classes. aapt links against it beside framework-res.apk; at run time
# Robolectric's own framework answers these ids.
# usage: gen-android-stub.sh BUILD_DIR ANDROID_ALL_JAR AAPT FRAMEWORK_RES RES_DIR...
set -euo pipefail
build=$1 jar=$2 aapt=$3 fw=$4; shift 4
stub=$build/android-stub
rm -rf "$stub"; mkdir -p "$stub/res/values"
"$aapt" dump resources "$fw" 2>/dev/null | perl -ne 'print "$1/$2\n" if /spec resource 0x[0-9a-f]+ android:(\w+)\/(\S+?):/' | sort -u > "$stub/have.txt"
# every android: name the res dirs use
grep -rhoE '(@|\?)android:[a-z]+/[A-Za-z0-9_.]+|\?android:[A-Za-z0-9_]+|(name|[a-zA-Z]+:?)="android:[A-Za-z0-9_]+"|\bandroid:[A-Za-z0-9_]+=' "$@" 2>/dev/null \
 | perl -ne 'chomp;
     if (/[\@?]android:([a-z]+)\/([A-Za-z0-9_.]+)/) { print "$1/$2\n" }
     elsif (/\?android:([A-Za-z0-9_]+)/) { print "attr/$1\n" }
     elsif (/android:([A-Za-z0-9_]+)/) { print "attr/$1\n" }' | sort -u > "$stub/used.txt"
comm -23 "$stub/used.txt" "$stub/have.txt" > "$stub/missing.txt"
types=$(cut -d/ -f1 "$stub/missing.txt" | sort -u)
for t in $types; do
  javap -constants -cp "$jar" "android.R\$$t" 2>/dev/null | perl -ne "print \"$t/\$1 \$2\n\" if /static final int (\w+) = (-?\d+);/"
done > "$stub/ids.txt"
perl -e '
  my %id; open my $i, "<", $ARGV[0]; while (<$i>) { my ($k, $v) = split; $id{$k} = $v } close $i;
  open my $m, "<", $ARGV[1]; my (@pub, @def);
  while (<$m>) { chomp; my ($t, $n) = split m{/}; (my $jn = $n) =~ s/\./_/g; next unless exists $id{"$t/$jn"};
    push @pub, sprintf(qq{  <public type="%s" name="%s" id="0x%08x"/>\n}, $t, $n, $id{"$t/$jn"} & 0xffffffff);
    if ($t eq "attr") { push @def, qq{  <attr name="$n" format="reference|color|dimension|float|integer|boolean|string|fraction"/>\n} }
    elsif ($t eq "color") { push @def, qq{  <color name="$n">#ff000000</color>\n} }
    elsif ($t eq "dimen") { push @def, qq{  <dimen name="$n">0dp</dimen>\n} }
    elsif ($t eq "string") { push @def, qq{  <string name="$n">$n</string>\n} }
    elsif ($t eq "integer") { push @def, qq{  <integer name="$n">0</integer>\n} }
    elsif ($t eq "bool") { push @def, qq{  <bool name="$n">false</bool>\n} }
    elsif ($t eq "style") { push @def, qq{  <style name="$n"/>\n} }
    else { pop @pub } }
  print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n", @def, @pub, "</resources>\n";
' "$stub/ids.txt" "$stub/missing.txt" > "$stub/res/values/public.xml"
cat > "$stub/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
"$aapt" package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$build/android-stub.apk" 2>&1 | grep -v 'entry index' || true
test -f "$build/android-stub.apk"
