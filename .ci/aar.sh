#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with aapt (Maven puts no AAR on a class path).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x $t/test-aar-classes $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/test-aar-classes $t/generated-sources/r
res=() pkgs=()
for scope in compile runtime test; do
  [ -d $t/aar/$scope ] || continue
  for a in $t/aar/$scope/*.aar; do
    d=$t/aar-x/$(basename "$a" .aar)
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    out=$t/classes; [ $scope = test ] && out=$t/test-aar-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
    [ $scope = test ] && continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
