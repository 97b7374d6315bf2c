#!/bin/bash
# Run by Maven before compiling: puts each AAR's classes in target/classes, builds all resources
# with aapt2 into target/res.apk and R.java, and tells Robolectric where the apk and manifest are.
set -e
T=target
rm -rf $T/flat && mkdir -p $T/flat $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
packages=
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$T/aar/$name" && unzip -qo "$aar" -d "$T/aar/$name"
    [ -f "$T/aar/$name/classes.jar" ] && unzip -qo "$T/aar/$name/classes.jar" -d $T/classes
    [ -d "$T/aar/$name/res" ] && aapt2 compile --dir "$T/aar/$name/res" -o "$T/flat/$name.zip"
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml")
done
aapt2 compile --dir src/main/res -o $T/main.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay $(for f in $T/flat/*.zip; do echo -R "$f"; done) -R $T/main.zip --java $T/generated-sources/r --extra-packages "${packages#:}" -o $T/res.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.apk
android_custom_package=com.elroro.tutorials.cracker
END
