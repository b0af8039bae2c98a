#!/bin/bash
# Builds the app, then starts MainActivity under Robolectric in its test.
set -e
B=build
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$B/deps
mkdir -p $B/gen
CP=$(ls $B/deps/*.jar | tr '\n' :)
for a in $B/deps/*.aar; do
    d=$B/$(basename $a .aar)
    unzip -qo $a -d $d
    CP=$CP$d/classes.jar:
    [ -d $d/res ] || continue
    RES="$RES -S $d/res"
    PKGS=$PKGS:$(grep -oP 'package="\K[^"]+' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /g' $B/*/res/values/*.xml
aapt package -f -m -J $B/gen -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $RES \
    -A src/main/assets -A $C/assets -I $B/deps/android-all-*.jar --auto-add-overlay \
    --custom-package com.getcapacitor.android --extra-packages ${PKGS#:} -F $B/app.apk
javac -d $B/classes -cp $CP $(find src/main/java src/test/java $C/java $B/gen -name '*.java')
java -cp $B/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.dorrelin.enwa.MainActivityTest
