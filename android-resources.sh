#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs, puts their classes on the class
# path, compiles every res/ folder with Debian's aapt2, links them into target/res.apk with R for
# the app and each library package (keeping the ids that app/resources gives), and writes
# Robolectric's test_config.properties.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")" && pwd)
work=$target/android
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # <aar> <classes dir>
  local dir=$work/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

packages=()
resources=()
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$work/aar/$(basename "$aar" .aar)
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/$(basename "$aar" .aar).zip"
    resources+=(-R "$work/$(basename "$aar" .aar).zip")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

# The resource ids that src/main/java/app/resources names keep their values.
for file in "$base"/src/main/java/app/resources/*Res.java; do
  type=$(basename "$file" Res.java | tr '[:upper:]' '[:lower:]')
  grep -oE '[a-z0-9_]+ = [0-9]+;' "$file" | while read -r name _ value; do
    printf 'ua.fenvevia.a2048:%s/%s = 0x%08x\n' "$type" "$name" "${value%;}"
  done
done > "$work/stable-ids.txt"

aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt2 link -o "$target/res.apk" --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
  --java "$target/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
  --stable-ids "$work/stable-ids.txt" \
  "${resources[@]}" -R "$work/app.zip"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/res.apk
android_custom_package=ua.fenvevia.a2048
PROPS
