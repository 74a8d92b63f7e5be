#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path
# (unpacked into target/classes), copies the sources named in build.list into target/build-src,
# runs Debian's aapt on the app's and the AARs' resources (R.java for every R package, and the
# resource apk), and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")   # build folder (mvn -Dbuild.dir=...)
LIST=$(realpath -m "${2:-build.list}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/test-classes/com/android/tools

# Kotlin compiler plugins (parcelize), made loadable by kotlin-maven-plugin's compiler
for j in $T/kotlin-plugins/kotlin-parcelize-compiler-*.jar; do python3 buildtools/unshade_plugin.py $j $T/kotlin-plugins/parcelize.jar; done

# 1. AAR classes: target/classes is laid anew each build, so no class of an earlier build stays
rm -rf $T/classes $T/kotlin-classes && mkdir -p $T/classes
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d" && python3 buildtools/fix_aar_res.py "$d"; }
done
for d in $T/aars/*/; do
  out=$T/classes
  case "$d" in $T/aars/androidx.test.*) out=$T/test-classes ;; esac   # Robolectric's own AARs
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out
  done
done

# 2. Sources named in build.list (paths under src/main/java, files or folders; # starts a comment)
rm -rf $T/build-src && mkdir -p $T/build-src
{ grep -v '^\s*\(#\|$\)' "$LIST" || true; } | sed 's/\s*#.*//' | (cd src/main/java && xargs -r cp -r --parents -t "$T/build-src")

# 3. Resources
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
RES_ARGS=(-S src/main/res)
# R packages the code imports beyond the AARs' own: two of the app's modules, ExoPlayer's umbrella
# artifact (com.google.android.exoplayer2.R) and Firebase's (com.google.firebase.R; Firebase is a stand-in here)
EXTRA=(app.ecp.shared.common.core jp.prideno.ecp.android.communication com.google.android.exoplayer2 com.google.firebase)
for d in $T/aars/*/; do
  case "$d" in $T/aars/androidx.test.*) continue ;; esac
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" ] && EXTRA+=("$p")
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" -I $FRAMEWORK \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  -J $T/generated-sources/r -F $T/app-resources.ap_

# BuildConfig, as the Android build generates it (the flavour this build is)
mkdir -p $T/generated-sources/r/jp/prideno/ecp/android
cat > $T/generated-sources/r/jp/prideno/ecp/android/BuildConfig.java <<JAVA
package jp.prideno.ecp.android;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$APP_PKG";
    public static final String FLAVOR = "everyday";
}
JAVA

# 4. Robolectric: the manifest, the resource apk and the package of R
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app-resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
PROPS
