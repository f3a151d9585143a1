#!/usr/bin/env bash
# Build step, run by Maven in generate-sources (see build-android.xml):
#  1. the AARs, copied by maven-dependency-plugin into target/aar-files, are unpacked; their classes.jar (and libs/*.jar)
#     go into target/classes, on the class path;
#  2. a copy of the AARs' res/ is cleaned for Debian's aapt (API 29): no `format` on android: attrs, no android:lStar,
#     `@id/` made `@+id/` in layouts;
#  3. the first commit's sources, less those named in out-of-build.txt, are laid out in target/app-src;
#  4. aapt compiles src/main/res with the AARs' res into R.java (for the app and every package whose R is read)
#     and target/resources.ap_, which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if [ "$(ls $T/aar-files)" != "$(cat $T/aar/.unpacked 2>/dev/null)" ]; then
  rm -rf $T/aar $T/classes && mkdir -p $T/aar $T/classes
  for a in $T/aar-files/*.aar; do
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d $T/aar/$(basename "$a" .aar) 2>/dev/null || true
  done
  for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/classes -x 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' || [ $? -eq 11 ]; }
  done
  rm -rf $T/aar-res
  for d in $T/aar/*/res; do
    n=$(basename "$(dirname "$d")")
    case $n in *-2[5-8].[0-9].[0-9]) continue;; esac   # the old support library: androidx holds its resources
    mkdir -p $T/aar-res/$n && cp -r "$d" $T/aar-res/$n/
  done
  find $T/aar-res -path '*/values*/*.xml' -exec sed -i -E '/<attr [^>]*name="android:/ s/ format="[^"]*"//; /android:lStar/d; s/<id name=/<item type="id" name=/' {} +
  find $T/aar-res -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  ls $T/aar-files > $T/aar/.unpacked
fi

rm -rf $T/app-src && cp -rp src/main/java $T/app-src
sed -e 's/[[:space:]]*#.*$//' -e '/^[[:space:]]*$/d' out-of-build.txt | (cd $T/app-src && xargs -r rm -f)

pkgs=$(for m in $T/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done; cat res-packages.txt)
pkgs=$(echo "$pkgs" | grep -v -x -e androidx.lifecycle.runtime -e com.android.billingclient \
       -e com.dormelin.weeye | sort -u | tr '\n' ':' | sed 's/:$//')
res_dirs=(-S src/main/res)
for d in $T/aar-res/*/res; do res_dirs+=(-S "$d"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_dirs[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_
# android:lStar (API 31) is unknown to this aapt: core's ColorStateListItem reads it at the index of its own lStar.
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dormelin.weeye
PROPS
