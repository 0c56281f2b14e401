#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars (main: runtime ones, test: all), puts their
# classes on the class path (test-only ones on the test class path) and runs aapt once, so that
# R is made for the app and for each AAR's package, and target/resources.ap_ is what Robolectric
# reads. The ids in src/main/java/com/dorlarex/walk/R$*.java stay in force as public ids.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES=""
PKGS=""
for f in $T/aars/test/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    unzip -qo "$f" -d "$d"
    out=$T/test-classes
    [ -f "$T/aars/main/$n.aar" ] && out=$T/classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qqo "$j" -d "$out"
    done
    if [ "$out" = $T/classes ] && [ -d "$d/res" ]; then
        # aapt1 wants <item type="id"> for ids and no format on a framework attr.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
            -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
        RES="$RES -S $d/res"
        PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done

# The app's resources, with each entry of R$id, R$layout, R$mipmap and R$drawable that the app
# ships pinned to its number, and every id declared.
cp -r src/main/res $T/res
mkdir -p $T/res/values
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for t in id layout mipmap drawable; do
        sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' "src/main/java/com/dorlarex/walk/R\$$t.java" |
        while read -r name value; do
            if [ $t = id ]; then
                echo "    <item type=\"id\" name=\"$name\"/>"
            elif ! ls $T/res/$t*/"$name".* >/dev/null 2>&1; then
                continue
            fi
            printf '    <public type="%s" name="%s" id="0x%x"/>\n' $t "$name" "$value"
        done
    done
    echo '</resources>'
} > $T/res/values/public.xml

ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res $RES $ASSETS \
    -I $FRAMEWORK --extra-packages "$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd: -)" \
    -J $T/generated-sources/r -F $T/resources.ap_
