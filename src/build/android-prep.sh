#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. unzip every AAR copied by maven-dependency-plugin (target/aar/{main,test}/*.aar)
#     and its classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes
#  2. copy + filter each main AAR's res/ (what aapt 10 / API-29 framework can't compile)
#  3. aapt: R.java for the app package, extra app packages and every AAR package (same IDs),
#     and target/resources.ap_ (the binary resource APK Robolectric loads); the R sources are
#     compiled here once into target/classes, so kotlinc and javac don't parse them on each build
# usage: android-prep.sh BASEDIR TARGETDIR
set -euo pipefail
BASE=$1
T=$2
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# app-side packages (besides the manifest package) that also need an R class, ':'-separated
APP_EXTRA_PACKAGES=${APP_EXTRA_PACKAGES:-zenvetec.mirror:com.zenrolio.foundation.android.userinteraction:com.zenrolio.foundation.android.userinteraction.subscription:com.zenrolio.foundation.advertising.inhouse:com.google.android.libraries.ads.mobile.sdk:com.inmobi.ads}

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[[ -f $FW ]] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

xzip() { # xzip ARCHIVE DESTDIR
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi
}

# ---- 1. AAR -> classes ------------------------------------------------------
for scope in main test; do
  [[ $scope == main ]] && out=$T/classes || out=$T/test-classes
  mkdir -p "$out" "$T/aar/x-$scope"
  for aar in "$T/aar/$scope"/*.aar; do
    [[ -e $aar ]] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/x-$scope/$name
    stamp=$dir/.unpacked
    if [[ ! -f $stamp || $aar -nt $stamp ]]; then
      rm -rf "$dir"
      xzip "$aar" "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $j ]] && xzip "$j" "$out"
      done
      touch "$stamp"
    fi
  done
done

# ---- 1b. kotlin-parcelize-compiler for the unshaded compiler of kotlin-maven-plugin --------
KP=$T/kotlin-plugins
if [[ -f $KP/kotlin-parcelize-compiler.jar && ( ! -f $KP/parcelize-unshaded.jar || $KP/kotlin-parcelize-compiler.jar -nt $KP/parcelize-unshaded.jar ) ]]; then
  java -cp "$KP/asm.jar:$KP/asm-commons.jar" "$BASE/src/build/Unshade.java" "$KP/kotlin-parcelize-compiler.jar" "$KP/parcelize-unshaded.jar"
fi

# ---- 2. AAR res/ -> filtered copies -------------------------------------------
GEN=$T/generated-sources/aapt
LIBRES=$T/aar/res
# up to date? (nothing under res/, assets/, the manifest, the AARs or these scripts is newer than the APK)
if [[ -f $T/resources.ap_ && -d $GEN && -f $T/classes/zenvetec/mirror/pro/R.class && -z ${AAPT_FORCE:-} ]] && \
   [[ -z $(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/build" "$T/aar/main" \
           $( [[ -d $BASE/src/main/assets ]] && echo "$BASE/src/main/assets" ) -newer "$T/resources.ap_" -print -quit) ]]; then
  echo "android-prep: resources up to date"
  exit 0
fi
rm -rf "$GEN" "$LIBRES"
mkdir -p "$GEN" "$LIBRES"
resargs=()
libdirs=()
pkgs=(${APP_EXTRA_PACKAGES//:/ })
for dir in "$T"/aar/x-main/*/; do
  name=$(basename "$dir")
  if [[ -f $dir/AndroidManifest.xml ]]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
    [[ -n $pkg ]] && pkgs+=("$pkg")
  fi
  if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then
    cp -r "$dir/res" "$LIBRES/$name"
    resargs+=(-S "$LIBRES/$name")
    libdirs+=("$LIBRES/$name")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# framework attrs that aapt's framework-res.apk (API 29) knows
"$AAPT" dump resources "$FW" | sed -n 's|.*spec resource 0x[0-9a-f]* android:attr/\([^:]*\):.*|\1|p' > "$T/aar/framework-attrs.txt"
# rewrite the copies for aapt v1 (see ResFilter.java); compat attrs go to $LIBRES/_compat
java -DknownAttrs="$T/aar/framework-attrs.txt" "$BASE/src/build/ResFilter.java" "$LIBRES/_compat" "${libdirs[@]}"
resargs+=(-S "$LIBRES/_compat")

# ---- 3. aapt ------------------------------------------------------------------
assets=()
[[ -d $BASE/src/main/assets ]] && assets=(-A "$BASE/src/main/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${resargs[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$T/resources.ap_"
set +x
find "$GEN" -name R.java > "$T/aar/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/aar/r-sources.txt"
