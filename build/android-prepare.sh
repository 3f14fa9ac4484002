#!/bin/bash
# 1) unpack each AAR (target/aar-files/*.aar -> target/aar/<name>/, test ones -> target/aar-test/<name>/)
# 2) aapt: R.java for the app package and every AAR package (AARs ship no R class) + resource APK for Robolectric
# usage: android-prepare.sh <basedir> <builddir> <appPackage>
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
unpack() { # srcdir destdir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      # aapt v1 can't read two things newer AAR resources contain: the <id name=".."/> short form,
      # and a format= on a redeclared android: attr inside <declare-styleable> (constraintlayout)
      [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' -exec perl -pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g' {} +
      # resources qualified for API 30+ can't link against the API 29 framework-res: drop them
      [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
      # aapt v1 rejects forward references to ids declared later in the same file (material): @id/x -> @+id/x
      [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
      touch "$d"
    fi
  done
}
unpack "$T/aar-files" "$T/aar"
unpack "$T/aar-test-files" "$T/aar-test"

# up to date? (nothing in the app's res/manifest/assets, the AARs or these scripts is newer than the .ap_)
if [ -f "$T/resources.ap_" ] && [ -d "$T/generated-sources/r" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" \
     $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") "$T/aar-files" "$BASE/build" -newer "$T/resources.ap_" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
RES_ARGS=(-S "$BASE/src/main/res"); LIBS=()
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && [ "$p" != "$PKG" ] && LIBS+=("$p=$d/R.txt")
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
GEN="$T/generated-sources/r"
rm -rf "$GEN" "$T/r-txt"; mkdir -p "$GEN" "$T/r-txt"
# app R.java + R.txt (all symbols) + resources.ap_ (compiled resources, manifest, assets) for Robolectric
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --output-text-symbols "$T/r-txt" \
  -F "$T/resources.ap_"
# one R class per library package (AARs ship no R class), symbols from its R.txt, ids from the app's R.txt.
# (aapt --extra-packages would also work, but writes the full R into every package: 28 x 2.5 MB here)
for e in "${LIBS[@]}"; do
  perl "$BASE/build/gen-lib-r.pl" "$T/r-txt/R.txt" "$GEN" "${e%%=*}" "${e#*=}"
done
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#LIBS[@]} library R classes -> $T/resources.ap_"
