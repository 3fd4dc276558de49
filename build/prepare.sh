#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). It lays out what javac and kotlinc compile,
# puts the AARs' classes on the class path and builds the resources:
#  1. target/generated-sources/app: links to src/main/java less the files named in build/excluded.txt
#     and build/compose.txt; target/generated-sources/stubs: links to stubs/ less stubs/compose;
#  2. each AAR's classes.jar (and libs/*.jar) unpacked into target/classes;
#  3. the AARs' res/ (patched for Debian's aapt2, build/patch-res.py) and src/main/res compiled and
#     linked by aapt2 into target/app.ap_, with R.java for the app, its alias packages and each library;
#  4. target/test-classes/com/android/tools/test_config.properties, which points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=$T/generated-sources/app
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$APP"; mkdir -p "$APP"
{ grep -v '^\s*#' build/excluded.txt || true; grep -v '^\s*#' build/compose.txt | sed -n 's|^src/main/java/||p'; } \
  | awk 'NF{print $1}' | sort -u > $T/excluded.lst
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all.lst
comm -23 $T/all.lst $T/excluded.lst | while read -r f; do
  mkdir -p "$APP/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$APP/$f"
done

# the stand-ins for kotlinc, less those of the Compose step (build/compose.txt)
rm -rf $T/generated-sources/stubs
(cd stubs && find . -type f -not -path './compose/*' | sed 's|^\./||') | while read -r f; do
  mkdir -p "$T/generated-sources/stubs/$(dirname "$f")"; ln -s "$PWD/stubs/$f" "$T/generated-sources/stubs/$f"
done

# 2. AAR classes
mkdir -p $T/aar $T/classes
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d $T/classes
    done
    touch "$dir"
  fi
done

# 3. resources
rm -rf $T/res-flat "$GEN"; mkdir -p $T/res-flat "$GEN"
packages=""; flats=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf $T/res-patched/$name; mkdir -p $T/res-patched; cp -r "$dir/res" $T/res-patched/$name
    python3 build/patch-res.py $T/res-patched/$name
    aapt2 compile --dir $T/res-patched/$name -o $T/res-flat/$name.zip
    flats+=(-R $T/res-flat/$name.zip)
  fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
python3 build/stable-ids.py src/main/java > $T/stable-ids.txt
aliases="res:resources:app:drawable:base:app.res:common:cn.vellara.travel.driver"
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -o $T/app.ap_ \
  --java "$GEN" --extra-packages "${packages#:}:$aliases" --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --no-version-vectors \
  "${flats[@]}" $T/res-flat/app.zip
python3 build/patch-r.py "$GEN"

# 4. Robolectric's view of the package
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.vellara.driver
PROPS
