#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes into
# target/classes, since Maven puts no AAR on a class path), then runs Debian's aapt over the app's
# res/ and the libraries' res/ to make R for the app and for each library package, the resource
# table that Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/aar-res
packages=()
resdirs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        res=$T/aar-res/$name
        if [ ! -d "$res" ]; then
            # aapt knows the attributes of Android 10's framework-res: resources for later
            # releases (values-v30 and up) and attributes that came after it are left out.
            cp -r "$dir/res" "$res"
            find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
        fi
        packages+=("$pkg")
        resdirs+=(-S "$res")
    fi
done
if [ ! -f $T/aar-res/.compat ]; then
    python3 build/res_compat.py $T/aar-res/*/
    touch $T/aar-res/.compat
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$extra"
python3 build/res_compat.py --r-java $T/generated-sources/r
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.video.app
PROPS
