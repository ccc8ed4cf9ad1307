#!/usr/bin/env bash
# Does the Android part of the build that Maven can't: unpacks the AARs that
# maven-dependency-plugin copied to target/aars, and has aapt make the R classes (the app's and
# each library's, as the libraries read theirs at run time) and the resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r target/aar-res
res=() packages=com.didi.sdk.business.core.statedetection
for aar in target/aars/*.aar; do
    unzip -qo -p "$aar" classes.jar > target/aar.jar
    unzip -qo target/aar.jar -x 'META-INF/*' -d target/classes
    lib=target/aar-res/$(basename "$aar" .aar)
    if unzip -qo "$aar" 'res/*' -d "$lib" 2>/dev/null; then
        res+=(-S "$lib/res")
        packages+=:$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)
    fi
done
# Debian's aapt and framework-res (API 29) know neither the <id> tag nor android:lStar (API 31).
sed -i -e '/android:lStar/d' -e 's/<id name=/<item type="id" name=/' target/aar-res/*/res/values/values.xml
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -F target/resources.ap_
