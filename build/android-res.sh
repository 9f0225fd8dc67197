#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the unpacked AARs' classes on the
# class path, links the app's res/ with every AAR's res/ through Debian's aapt2 into R classes and into
# the resources APK that Robolectric reads, and writes Robolectric's test_config.properties.
# Needs: apt-get install aapt android-framework-res
set -euo pipefail
base=$1
target=$2
aars=$target/aars
mkdir -p "$aars"
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
done
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android-res
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/flat" "$target/classes" "$target/aar-test-classes" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools"

packages=()
zips=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  name=$(basename "$dir")
  # classes: test-only AARs (androidx.test) go on the test class path alone
  dest=$target/classes
  case $name in monitor-*) dest=$target/aar-test-classes ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    zips+=(-R "$work/flat/$name.zip")
  fi
done

# the app's own resources come last so that they override the libraries'
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
  zips+=(-R "$work/flat/app.zip")
fi
packages+=(com.rentario.libdb)

# the app's assets go into the resources APK too: Robolectric reads them from there
assets=$base/src/main/assets
mkdir -p "$assets"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" "${zips[@]}" \
  --auto-add-overlay --java "$target/generated-sources/r" --extra-packages "$extra" \
  -A "$assets" -o "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.zenterix.zyd.medical
EOF
