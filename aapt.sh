#!/bin/sh
# Reference only. Makes R for the app and for every library package (same ids), the binary
# resources Robolectric loads, and the config file that tells Robolectric where they are.
set -e
S=""; P=""
for d in libs/target/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
OUT=${1:-target}
mkdir -p $OUT/generated-sources/r target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $OUT/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $S -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${P#:}" -F $OUT/resources.ap_
printf 'android_resource_apk=%s/target/resources.ap_\nandroid_custom_package=ir.zenvanex.zenvanex\n' "$PWD" \
  > target/classes/com/android/tools/test_config.properties
