#!/bin/sh
set -e
which aapt || (apt-get update && apt-get install -y aapt)
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=node_modules/@capacitor/android/capacitor/src/main
S=; P=
for a in target/dep/*.aar; do
d=${a%.aar}; unzip -qo $a -d $d
[ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
v=$d/res/values/values.xml; [ -f $v ] && sed -i 's/<id /<item type="id" /g' $v
[ -d $d/res ] && S="$S -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S \
 -I target/dep/android-all-*.jar -A src/main/assets -A $C/assets -F target/app.apk -J target/r \
 --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:target/dep/*" $(find $C/java target/r -name '*.java')
mvn -q test
