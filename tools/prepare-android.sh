#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml), from the project's root:
#  1. unpacks the AAR libraries that maven-dependency-plugin copied to target/aars (classes into target/classes,
#     test-only ones into target/test-classes) and rewrites the aapt2-only syntax in their resources;
#  2. links the app's resources with theirs through Debian's aapt: R.java with final ids, and the resource APK
#     that Robolectric loads; each library package gets a small R whose nested classes extend the app's;
#  3. stages src/main/java and the stand-ins of stubs/java (their resources: stubs/res) in target/app-src, less the sources named in $1.
set -euo pipefail
LEFT_OUT="${1:-}"
T=target
APP=com.torvavia.teachernotebook
rm -rf $T/aar-x $T/app-src $T/generated-sources/r $T/res-app
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r $T/app-src

# 1. AARs
RES_ARGS=()
LIB_PACKAGES=()
unpack() { # aar, classes dir
    local aar=$1 out=$2 name d
    name=$(basename "$aar" .aar)
    d=$T/aar-x/$name
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out" -x 'META-INF/*'
    # Kotlin finds the libraries' top-level functions through their .kotlin_module files
    [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt 1 knows neither <id name=..>, nor a format on android: attributes in a declare-styleable,
        # nor a forward @id/ reference
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
            -e 's#"@id/#"@+id/#g'
        RES_ARGS+=(-S "$d/res")
    fi
    if [ "$out" = $T/classes ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
        LIB_PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):$d/R.txt")
    fi
}
for aar in $T/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/classes; done
for aar in $T/aars-test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

# 2. Resources: navigation graphs are staged as xml/ (aapt 1 has no navigation type)
mkdir -p $T/res-app
[ -d src/main/res ] && cp -r src/main/res/. $T/res-app/
if [ -d $T/res-app/navigation ]; then
    mkdir -p $T/res-app/xml
    mv $T/res-app/navigation/* $T/res-app/xml/ && rmdir $T/res-app/navigation
fi
find $T/res-app -name '*.xml' -print0 | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
    --custom-package $APP -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S $T/res-app $( [ -d stubs/res ] && echo -S stubs/res ) "${RES_ARGS[@]}" -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_
RJ=$T/generated-sources/r/${APP//.//}/R.java
# nested classes open to the libraries' R classes; R.navigation is R.xml
sed -i -e 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$RJ"
if grep -q 'public static class xml {' "$RJ"; then
    sed -n '/public static class xml {/,/^    }/p' "$RJ" | sed 's/class xml/class navigation/' > $T/nav.txt
    sed -i '$d' "$RJ"
    cat $T/nav.txt >> "$RJ"
    echo '}' >> "$RJ"
fi
declare -A DONE=()
for entry in "${LIB_PACKAGES[@]}"; do
    pkg=${entry%%:*}; rtxt=${entry#*:}
    [ -z "$pkg" ] || [ "$pkg" = $APP ] || [ -n "${DONE[$pkg]:-}" ] && continue
    DONE[$pkg]=1
    dir=$T/generated-sources/r/${pkg//.//}
    mkdir -p "$dir"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for type in $(awk '{print $2}' "$rtxt" | sort -u); do
            grep -q "public static class $type {" "$RJ" && echo "    public static final class $type extends $APP.R.$type {}"
        done
        echo "}"
    } > "$dir/R.java"
done

# 3. Sources
cp -r src/main/java/. $T/app-src/
[ -d stubs/java ] && cp -r stubs/java/. $T/app-src/
for p in $LEFT_OUT; do
    (cd $T/app-src/${APP//.//} && rm -rf $p)
done

# Robolectric loads the linked resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
EOF
