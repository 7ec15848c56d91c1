#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build folder as its argument. Unpacks the AARs that the
# dependency plugin copied to aar/main and aar/test: each classes.jar goes into classes or
# test-classes, and each res/ goes to Debian's aapt with the app's own resources, which makes
# R.java for the app and for each AAR package, and the resource apk that Robolectric loads.
set -euo pipefail
shopt -s nullglob
target=$1
cd "$(dirname "$0")"
rm -rf "$target/aar/unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar/unpacked" "$target/generated-sources/r" "$target/classes" "$target/test-classes"
resources=()
packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for aar in "$target/aar/$scope"/*.aar; do
        dir=$target/aar/unpacked/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
        if [ -n "$(find "$dir/res" -type f 2>/dev/null)" ]; then
            # Debian's aapt wants <item type="id"> where newer AARs write <id>.
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i -E 's/<id name=("[^"]*") *\/>/<item type="id" name=\1\/>/g' {} +
            resources+=(-S "$dir/res")
            packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/app-res.apk"
