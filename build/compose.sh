#!/usr/bin/env bash
# Runs in Maven's process-classes phase (pom.xml), after kotlinc and javac. Compiles the Jetpack
# Compose files that build/compose.txt names into target/classes, with the embeddable Kotlin compiler
# and its Compose plugin (Maven Central builds that plugin only for the embeddable compiler, which
# kotlin-maven-plugin does not run), against the app's classes, its jars and the Compose libraries
# that the pom copies to target/compose (only this step sees those).
set -euo pipefail
cd "$(dirname "$0")/.."
C=target/compose
mkdir -p $C/jars
for aar in $C/lib/*.aar; do
  jar=$C/jars/$(basename "$aar" .aar).jar
  if [ ! -f "$jar" ] || [ "$aar" -nt "$jar" ]; then unzip -q -o -p "$aar" classes.jar > "$jar"; fi
done
files=()
while read -r path; do
  if [ -d "$path" ]; then while read -r f; do files+=("$f"); done < <(find "$path" -name '*.kt' | sort)
  else files+=("$path"); fi
done < <(grep -v '^\s*#' build/compose.txt | awk 'NF{print $1}')
compiler=$(ls $C/compiler/*.jar | tr '\n' ':')
classpath="target/classes:$(ls $C/jars/*.jar | tr '\n' ':')$(cat $C/project.cp)"
java -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -Xplugin="$(ls $C/plugin/*.jar)" -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -classpath "$classpath" -d target/classes "${files[@]}"
