#!/usr/bin/env bash
# The work list: compiles every file of src/main/java (not just the include list) and writes each
# error, by file, to BUILD/errors-by-file.txt, with a count per folder in BUILD/errors-summary.txt.
# Kotlin is compiled first; where it fails, javac is run on its own over all Java files (Java code that
# uses Kotlin classes then reports them missing too).
# usage: bash tools/all-errors.sh [BUILD_DIR]   (default target-all)
set -uo pipefail
cd "$(dirname "$0")/.."
build=$(realpath -m "${1:-target-all}")
mkdir -p "$build"
mvn -B -o -q -Dinclude=all -Dbuild.dir="$build" dependency:build-classpath -Dmdep.outputFile="$build/cp.txt" >/dev/null 2>&1 \
  || mvn -B -Dinclude=all -Dbuild.dir="$build" dependency:build-classpath -Dmdep.outputFile="$build/cp.txt" >/dev/null
mvn -B -o -Dinclude=all -Dbuild.dir="$build" compile > "$build/compile.log" 2>&1
rc=$?
src=$build/generated-sources/included
{
  # kotlinc: "[ERROR] /path.kt: (line, col) message"
  perl -ne 'print "$1:$2: $3\n" if m{^\[ERROR\] (/\S+?\.kt): \((\d+), \d+\) (.*)}' "$build/compile.log" | sort -u
  # javac through Maven: "[ERROR] /path:[line,col] message"
  perl -ne 'print "$1:$2: $3\n" if m{^\[ERROR\] (/\S+?\.java):\[(\d+),\d+\] (.*)}' "$build/compile.log" | sort -u
} > "$build/errors-raw.txt"
if [ $rc -ne 0 ] && grep -q '\.kt:' "$build/errors-raw.txt"; then
  # javac 17 crashes (NPE in ClassReader) on DispatchRunnable2.java's import of an anonymous Kotlin class
  find "$src" "$build/generated-sources/r" -name '*.java' | grep -v '/app/analytics/DispatchRunnable2.java$' > "$build/java-files.txt"
  lombok=$(find ~/.m2/repository/org/projectlombok/lombok/1.18.30 -name 'lombok-1.18.30.jar')
  javac -d "$build/javac-all" -cp "$build/classes:$(cat "$build/cp.txt")" -processorpath "$lombok" \
    -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -nowarn -encoding UTF-8 @"$build/java-files.txt" > "$build/javac.log" 2>&1
  rm -f javac.*.args
  perl -ne 'print "$1:$2: $3\n" if m{^(/\S+?\.java):(\d+): error: (.*)}' "$build/javac.log" | sort -u >> "$build/errors-raw.txt"
fi
sed "s|^$src/||" "$build/errors-raw.txt" | sort -t: -k1,1 -k2,2n -u > "$build/errors-by-file.txt"
cut -d: -f1 "$build/errors-by-file.txt" | xargs -r -n1 dirname | sort | uniq -c | sort -rn > "$build/errors-summary.txt"
echo "$(wc -l < "$build/errors-by-file.txt") errors in $(cut -d: -f1 "$build/errors-by-file.txt" | sort -u | wc -l) files: $build/errors-by-file.txt (per folder: $build/errors-summary.txt)"
