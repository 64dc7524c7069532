#!/usr/bin/env bash
# The Android build step Maven lacks: unpacks each AAR's classes, makes R and the resource package
# with Debian's aapt, and writes the config Robolectric reads. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
unpack() { # unpack <aar> <classes dir>
    local dir=$T/aars/$(basename "$1" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
    done
    rm -rf "$2/META-INF"
    [ "$2" = "$T/classes" ] || return 0
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
aars=$(tr : '\n' < "$T/aars.txt")
for aar in $aars; do unpack "$aar" "$T/classes"; done
for aar in $(tr : '\n' < "$T/test-aars.txt" | grep -vxF "$aars"); do
    unpack "$aar" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.solmera.cricket_preduction13
EOF
