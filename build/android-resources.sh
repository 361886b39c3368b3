#!/bin/bash
# Build step (generate-sources): unpacks each AAR dependency, runs Debian's aapt over the app's and
# the AARs' resources to write R and the resource table, and writes the test config Robolectric reads.
# Arguments: the build directory, framework-res.apk, and the app's extra R packages (colon-separated).
set -euo pipefail
target=$1 framework=$2 packages=$3
# Classes of sources that left the build must not linger: the class directories start empty.
rm -rf "$target/classes" "$target/test-classes"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r" \
    "$target/generated-test-resources/com/android/tools"
res=(-S src/main/res)
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    # Test-only libraries that Robolectric brings go to the test class path.
    case "$name" in androidx.test*) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$pkg"
    fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=xyz.dranotra.app
PROPS
