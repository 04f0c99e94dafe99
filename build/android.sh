#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, links the app's resources with Debian's aapt2
# (R for com.toeicreading.ak.android and each AAR package) and writes Robolectric's
# test_config.properties. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/android" "$T/generated-sources/r"
mkdir -p "$T/android/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack_classes() { # $1 = aar, $2 = class folder
  local dir=$3
  unzip -qo "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  return 0
}

links=() packages=()
for aar in "$T"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/android/aar/$name"
  unpack_classes "$aar" "$T/classes" "$dir"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/android/$name.zip"
    links+=(-R "$T/android/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  unpack_classes "$aar" "$T/test-classes" "$T/android/aar/test-$(basename "$aar" .aar)"
done

# API 29's framework-res lacks android:lStar, which androidx.core declares: a one-attribute stub.
mkdir -p "$T/android/lstar/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$T/android/lstar/AndroidManifest.xml"
cat > "$T/android/lstar/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$T/android/lstar/AndroidManifest.xml" -S "$T/android/lstar/res" -F "$T/android/android-lstar.apk"

aapt2 compile --dir src/main/res -o "$T/android/app.zip"
aapt2 link -o "$T/android/resources.ap_" --manifest src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" -I "$T/android/android-lstar.apk" --auto-add-overlay "$T/android/app.zip" "${links[@]}" \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=com.toeicreading.ak.android
PROPS
