#!/bin/bash
# Build step for the Android parts that Maven has no plugin for: unzips the AARs that
# maven-dependency-plugin copied to target/aars (their classes onto the class path) and runs
# Debian's aapt to make R for every package and the resources apk that Robolectric loads.
set -e
target="$1"
base="$(cd "$(dirname "$0")/../.." && pwd)"
aars="$target/aars"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$aars/$name"
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # Test-only AARs go to the test class path.
  out="$target/classes"
  case "$name" in androidx.test*) out="$target/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  touch "$dir"
done

# The merged manifest: relative class names made absolute, package and ${applicationId} set to
# the application id. R stays in the manifest's own package.
pkg=norritra.android.iconnect
appid=norritra.android.iconnect.school
sed -e "s/android:name=\"\./android:name=\"$pkg./g" -e "s/package=\"$pkg\"/package=\"$appid\"/" \
    -e "s/\${applicationId}/$appid/g" "$base/src/main/AndroidManifest.xml" > "$target/AndroidManifest.xml"

# Resource dirs, the app first, then libraries before the libraries they depend on.
order="facebook-login facebook-common facebook-core play-services-auth play-services-base
play-services-basement caldroid calligraphy circleimageview logger design appcompat-v7
recyclerview-v7 cardview-v7 customtabs transition support-v4 support-fragment support-core-ui support-media-compat
support-core-utils animated-vector-drawable support-vector-drawable support-compat"
res=(-S "$base/src/main/res")
extra=norritra.android.framework
for n in $order; do
  for dir in "$aars"/*."$n"-[0-9]*; do
    [ -d "$dir" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
  done
done
for dir in "$aars"/*/; do
  [ -s "$dir/R.txt" ] || continue
  case "$(basename "$dir")" in androidx.test*) continue ;; esac
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  extra="$extra:$p"
  if [ -d "$dir/res" ] && ! printf '%s\n' "${res[@]}" | grep -qx "${dir%/}/res"; then
    res+=(-S "${dir%/}/res")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" -J "$target/generated-sources/r" --custom-package "$pkg" \
  --extra-packages "$extra" -F "$target/resources.ap_"
