#!/usr/bin/env bash
# Compile-checks the Kotlin sources with kotlinc (from the local Maven repository) against the libraries, the Java
# sources of src/main/java and stubs/, and the generated R, without touching the build's output; prints the errors
# in the given paths only (all Kotlin errors when none is given). Usage: tools/check-kt.sh [path-prefix ...]
cd "$(dirname "$0")/.."
M=~/.m2/repository/org/jetbrains
KCP=$M/kotlin/kotlin-compiler-embeddable/2.2.10/kotlin-compiler-embeddable-2.2.10.jar:$M/kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar:$M/kotlin/kotlin-script-runtime/2.2.10/kotlin-script-runtime-2.2.10.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/kotlin/kotlin-daemon-embeddable/2.2.10/kotlin-daemon-embeddable-2.2.10.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/annotations/13.0/annotations-13.0.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
out=$(mktemp -d)
java -Xmx4g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:ignore \
  -cp "$(cat target/cp.txt):target/classes" -d "$out" src/main/java stubs target/generated-sources/r > "$out.log" 2>&1
if [ $# -eq 0 ]; then grep -E '^(src|stubs)/.*: error' "$out.log"; else
  for p in "$@"; do grep -E "^$p.*: error" "$out.log"; done; fi
rm -rf "$out" "$out.log"
