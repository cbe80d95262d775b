#!/bin/bash
# Puts the classes of the support library AARs (copied by Maven to target/aar) on the class path
# and makes R for the three app packages and the libraries with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
res=()
pkgs=com.norrivik.english.smartstudyeng:com.norrivik.latter.smartstudylatter
for aar in target/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    out=target/classes
    [ "$scope" = test ] && out=target/test-classes
    rm -rf "$dir" && mkdir -p "$dir" "$out"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" = test ] && continue
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id --ignore-assets '!.svn:!.git' \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -J target/generated-sources/r -F target/resources.ap_
