#!/usr/bin/env bash
# Compiles the app's and the libraries' resources with aapt2, links them into target/resources.ap_
# and generates R; puts each AAR's classes where javac and surefire read them.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/flat $T/classes $T/test-classes $T/generated-sources/r
links=()
packages=()
for file in $T/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=$T/aars/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then
    case "$name" in
      monitor-*) unzip -qo "$aar/classes.jar" -d $T/test-classes ;;
      *) unzip -qo "$aar/classes.jar" -d $T/classes ;;
    esac
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    [ -f "$T/flat/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$T/flat/$name.zip"
    links+=(-R "$T/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${links[@]}" -R $T/flat/app.zip \
  --auto-add-overlay --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $T/resources.ap_
