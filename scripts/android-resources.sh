#!/usr/bin/env bash
# Maven's generate-sources step (exec-maven-plugin, run from the project root), after copy-dependencies
# has put the AARs in target/aar:
#  1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (kotlinc, javac, surefire);
#  2. stages a copy of src/main/res and of each AAR's res under target/res and rewrites there what
#     Debian's aapt (v1) cannot read (src is never touched);
#  3. one aapt run writes R.java for the app and for every AAR package into target/generated-sources/r,
#     and target/resources.ap_ (compiled res, manifest, src/main/assets);
#  4. writes Robolectric's com/android/tools/test_config.properties, which points at the .ap_.
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "needs Debian's aapt: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
T=target
GEN=$T/generated-sources/r
STAGE=$T/res
rm -rf "$STAGE" "$GEN" && mkdir -p "$STAGE" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

cp -r src/main/res "$STAGE/app"
dirs=("$STAGE/app")  # the app's res first: it wins on clashes
pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$STAGE/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then dirs+=("$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done

for r in "${dirs[@]}"; do
  # aapt v1 knows no res/navigation: each graph moves to res/xml, aliased so @navigation/X and
  # R.navigation.X still work.
  if [ -d "$r/navigation" ]; then
    mkdir -p "$r/xml" "$r/values"
    { echo '<resources>'
      for f in "$r"/navigation/*.xml; do
        n=$(basename "$f" .xml)
        mv "$f" "$r/xml/$n.xml"
        echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
      done
      echo '</resources>'; } > "$r/values/navigation_graphs.xml"
    rmdir "$r/navigation"
  fi
  # An @id/x met before the @+id/x that declares it fails: every use declares (layouts, menus, graphs).
  find "$r" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#@id/#@+id/#g' {} +
  # In values: <id name="x"/> is unknown; a format on an android: attr is "already defined";
  # android:lStar (API 31) is missing from the API 29 framework: a private attr keeps its styleable index.
  find "$r" -path '*/values*/*' -name '*.xml' -exec sed -i \
    -e 's#<id name=#<item type="id" name=#g' \
    -e '/<attr [^>]*name="android:/s# format="[^"]*"##' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="reference|string|integer|boolean|color|float|dimension|fraction"/>#' \
    {} +
done

# Ids pinned in public.xml must be declared in values (a layout's @+id comes too late for them).
if [ -f "$STAGE/app/values/public.xml" ]; then
  { echo '<resources>'
    sed -n 's#.*<public [^>]*type="id"[^>]*name="\([^"]*\)".*#  <item type="id" name="\1"/>#p
            s#.*<public [^>]*name="\([^"]*\)"[^>]*type="id".*#  <item type="id" name="\1"/>#p' \
      "$STAGE/app/values/public.xml"
    echo '</resources>'; } > "$STAGE/app/values/public_ids.xml"
fi

args=()
for r in "${dirs[@]}"; do args+=(-S "$r"); done
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
# aapt's javadoc is most of each R.java (27 of them, 1.5 MB each): dropping it halves javac's time.
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
EOF
