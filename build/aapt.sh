#!/usr/bin/env bash
# Unpacks the aars that maven-dependency-plugin copied to target/aars: each classes.jar into
# target/classes (for kotlinc, javac and the tests), each res folder into Debian's aapt, which
# writes R for the app and for every aar package, and the resource apk that Robolectric loads.
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$t/aar/$(basename "$aar" .aar)"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # unzip exits 11 when the jar has no META-INF to leave out
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    # but each Kotlin module file, through which kotlinc finds a library's top-level functions
    if [ -f "$jar" ]; then unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${extra[@]}" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
