#!/usr/bin/env bash
# Unpacks each AAR (its classes.jar into target/aar-classes), then packages src/main/res with every AAR's res/ through Debian's aapt: R.java for the app and for each
# library package, the resources .ap_ file, and the test_config.properties Robolectric reads them by.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
gen=$target/generated-sources/r
config=$target/res-config/com/android/tools
mkdir -p "$gen" "$config" "$target/aar" "$target/aar-classes"
for file in "$target"/aar-files/*.aar; do
    aar=$target/aar/$(basename "$file" .aar)
    [ -d "$aar" ] && continue
    unzip -qo "$file" -d "$aar"
    # this aapt knows ids only in the <item type="id"> form, and no framework attribute newer than API 29
    [ -d "$aar/res" ] && find "$aar/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d' {} +
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/aar-classes"
    done
done
overlays=()
packages=()
for aar in "$target"/aar/*/; do
    [ -d "$aar/res" ] && overlays+=(-S "$aar/res")
    if [ -s "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$target/resources.ap_"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.callavel
PROPS
