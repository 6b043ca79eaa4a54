#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into <build dir>/aars (their classes go into
# <build dir>/classes), merges their manifests into the app's, then links the app's resources
# with those of its AARs through Debian's aapt against the API 29 framework, writes R.java for the
# app's packages and for each library package, the resource APK (with the app's assets) that
# Robolectric loads, the test_config.properties that tells Robolectric where it is, and the class
# that registers ARouter's route tables.
# Usage: resources.sh <project dir> <build dir>
set -euo pipefail; shopt -s nullglob
base=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_packages=com.zaldeto.core:com.zaldeto.home:com.zaldeto.operation:com.zaldeto.usercenter:com.zaldeto.zhihu:com.zaldeto.task

libres=$out/lib-res; rm -rf "$libres" "$out/generated-sources/r"; mkdir -p "$libres" "$out/generated-sources/r"
res_args=(-S "$base/src/main/res"); packages=$app_packages
for file in "$out"/aars/*.aar; do
  name=$(basename "$file" .aar); aar=$out/aars/$name
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out/classes" 2>/dev/null || [ $? -eq 11 ]
      [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || [ $? -eq 11 ]
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -n1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  # The support library is there for its classes only (arouter-api calls them); AndroidX core,
  # its successor, carries the same resources.
  case $name in support-*) continue ;; esac
  [ -d "$aar/res" ] || continue
  # The framework here is API 29: leave out resource folders for newer versions, and rewrite
  # what aapt v1 can't read (build/fix-res.py).
  mkdir -p "$libres/$name"
  for dir in "$aar"/res/*/; do
    v=$(basename "$dir" | sed -n 's/.*-v\([0-9][0-9]*\).*/\1/p')
    if [ -z "$v" ] || [ "$v" -le 29 ]; then cp -r "$dir" "$libres/$name/"; fi
  done
  python3 "$base/build/fix-res.py" "$libres/$name"
  res_args+=(-S "$libres/$name")
done

python3 "$base/build/merge-manifest.py" "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml" \
  "$out"/aars/*/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -A "$base/src/main/assets" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(echo "$packages" | tr ':' '\n' | grep -vx com.zaldeto.chateau | sort -u | paste -sd:)"
# fix-res.py drops the API 31 android:lStar, so R has no ColorStateListItem_android_lStar, which
# androidx.core reads on API 31 and later whenever it inflates a colour state list. It gets the
# index of the library's own lStar attribute, the one androidx.core reads in its place before API 31.
grep -rl 'int ColorStateListItem_lStar = ' "$out/generated-sources/r" | xargs -r sed -i \
  's/^\( *public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' || true

# ARouter finds its route tables by scanning dex files, which there are none of off a device; in a
# Gradle build its register plugin writes their registration into LogisticsCenter instead. Here a
# generated class registers every table present (the app's in src/main/java, the libraries' in
# their classes.jar) into ARouter's Warehouse; ARouterInitializer calls it before ARouter.init.
routes=com/alibaba/android/arouter/routes; gen=$out/generated-sources/arouter/com/alibaba/android/arouter/core
rm -rf "$out/generated-sources/arouter"; mkdir -p "$gen"
{
  cat <<'EOF'
package com.alibaba.android.arouter.core;

/** Written by build/resources.sh: registers each route table, as ARouter's register plugin does. */
public final class RouteTables {
    private static boolean registered;

    public static synchronized void register() {
        if (registered) return;
        registered = true;
EOF
  { ls "$base/src/main/java/$routes" 2>/dev/null || true
    for jar in "$out"/aars/*/classes.jar; do unzip -Z1 "$jar" "$routes/*" 2>/dev/null || true; done
  } | sed -n 's/^.*ARouter\$\$\(Root\|Interceptors\|Providers\)\$\$\([A-Za-z0-9_]*\)\.\(java\|class\)$/\1 \2/p' | sort -u |
  while read -r kind module; do
    case $kind in Root) index=groupsIndex ;; Interceptors) index=interceptorsIndex ;; Providers) index=providersIndex ;; esac
    echo "        new com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module().loadInto(Warehouse.$index);"
  done
  printf '    }\n}\n'
} > "$gen/RouteTables.java"

mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.zaldeto.chateau
EOF
