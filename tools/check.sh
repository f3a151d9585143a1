#!/usr/bin/env bash
# Compile-checks the given Java sources against the libraries, the other sources (src/main/java, stubs/) and the
# generated R, without touching the build's output; prints the errors found in the given files only.
# Usage: tools/check.sh path/A.java path/B.java ...   (run `mvn -q generate-sources` once first for target/cp.txt and R)
cd "$(dirname "$0")/.."
out=$(mktemp -d)
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -implicit:none -d "$out" -cp "$(cat target/cp.txt):target/classes" \
  -sourcepath src/main/java:stubs:target/generated-sources/r "$@" > "$out.log" 2>&1
for f in "$@"; do printf '%s\n' "$f"; done > "$out.files"
awk -v files="$out.files" 'BEGIN{while((getline l < files)>0) want[l]=1}
  /^[^ ].*\.java:[0-9]+: (error|warning)/{split($0,p,":"); keep=(p[1] in want)} keep{print}' "$out.log"
rm -rf "$out" "$out.log" "$out.files"
