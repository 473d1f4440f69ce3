#!/bin/bash
# Run by Maven with each dependency file: puts the AARs' classes into target/classes and links all
# res/ into target/app.apk for Robolectric, keeping the committed R.java ids and writing the other R classes.
set -e
T=target
N=node_modules
mkdir -p $T/aar $T/classes/com/android/tools $T/generated-sources/r
res=()
pkgs=com.getcapacitor.android
compile() { aapt2 compile --dir "$1" -o "$2.zip"; res+=(-R "$2.zip"); }
for f in "$@"; do
  case $f in
    *.aar)
      d=$T/aar/$(basename "$f" .aar)
      unzip -qo "$f" -d "$d"
      unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
      [ -d "$d/res" ] && compile "$d/res" "$d"
      pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml") ;;
    */android-all-*.jar)
      unzip -qo "$f" resources.arsc -d $T/aar
      (cd $T/aar && zip -q android.apk resources.arsc) ;;
  esac
done
compile $N/@capacitor/android/capacitor/src/main/res $T/aar/capacitor
compile $N/@capacitor-community/native-audio/android/src/main/res $T/aar/native-audio
compile src/main/res $T/aar/app
committed=$(find src/main/java -name R.java)
awk '/final class/ { type = $5 }
  type != "styleable" && /static int [A-Za-z_]+ = 0x/ {
    name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "connect.connectMaps:" type "/" name " = " $6 }' $committed | sort -u > $T/aar/ids.txt
aapt2 link -o $T/app.apk -I $T/aar/android.apk --manifest src/main/AndroidManifest.xml \
  --min-sdk-version 22 --target-sdk-version 33 --auto-add-overlay "${res[@]}" \
  --stable-ids $T/aar/ids.txt --java $T/generated-sources/r --extra-packages $pkgs \
  -A src/main/assets -A $N/@capacitor/android/capacitor/src/main/assets
for r in $committed; do rm -f $T/generated-sources/r/${r#src/main/java/}; done
echo "android_resource_apk=$PWD/$T/app.apk" > $T/classes/com/android/tools/test_config.properties
