#!/bin/bash
# Run by the Maven build (generate-sources): Maven puts no AAR on a class path, so this unpacks
# the AARs that maven-dependency-plugin copied, puts each one's classes.jar on the class path
# (the app's into target/classes, the tests' into target/test-classes) and compiles the app's
# resources together with the AARs' into R.java (one per package) and target/app.ap_, which
# Robolectric loads through src/test/resources/com/android/tools/test_config.properties.
set -e
t=$(pwd)/target
unpack() { # $1: folder of copied AARs, $2: class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    (cd "$2" && jar xf "$d/classes.jar")
  done
}
unpack "$t/aar/main" "$t/classes"
unpack "$t/aar/test" "$t/test-classes"
res=() packages=()
for d in "$t"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/app.ap_"
