#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin
# has copied every AAR dependency into target/aar/main (compile+runtime scope) and
# target/aar/test (all scopes).  It
#   1. puts each AAR's classes.jar (and libs/*.jar) on the class path by extracting it into
#      target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
#   2. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ to generate R.java for the
#      app package and its FindAstro module's (plus a trimmed R for every library package, from its
#      R.txt) and a resources .ap_;
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode);
#   4. copies src/main/java, less the files not yet joined (pom.xml's excluded.sources, the second
#      argument), to target/generated-sources/main, the tree both compilers read.
set -euo pipefail

BASEDIR=${1:?basedir}
EXCLUDED=${2:-}
TARGET="$BASEDIR/target"
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
GEN="$TARGET/generated-sources/r"
APK="$TARGET/android/resources.ap_"

extract() { # jar dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF'
  else (cd "$2" && jar xf "$1"); fi
}

# --- 1. unpack the AARs, put their classes onto the class paths ---------------------------
mkdir -p "$TARGET/classes" "$TARGET/test-classes"
rm -rf "$TARGET/aar/x"
for aar in "$TARGET"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  x="$TARGET/aar/x/$name"
  extract "$aar" "$x"
  if [ -f "$TARGET/aar/main/$name.aar" ]; then dest="$TARGET/classes"; echo "$x" >> "$TARGET/aar/x/main.list"
  else dest="$TARGET/test-classes"; fi
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$dest"
  done
done

# --- 2. aapt: R.java + resources.ap_ -------------------------------------------------------
# AAR res/ is written for aapt2 and API 31+; Debian's aapt (v1) with the API 29 framework
# needs these rewrites of the unpacked copies (never of the app's own res/):
#   res/*-v30 ... res/*-v99 dirs         -> deleted (they use API 30+ attrs/colors, e.g. the
#                                           android:windowSplashScreen* items of core-splashscreen
#                                           and material's color-v31 dynamic colours)
#   <id name="x"/>                      -> <item name="x" type="id"/>
#   <attr format="..." name="android:x"  -> <attr name="android:x"   (v1 calls it a redefinition)
#   <macro name="m">v</macro> + @macro/m -> v inlined, macro removed (material >= 1.8)
#   <dimen name="x">30%</dimen>         -> <item name="x" type="dimen">30%</item>
#   attr="@id/x" (forward reference)   -> attr="@+id/x"   (aapt2 allows ids defined later)
#   <attr name="android:x"/> unknown to API 29 (core >= 1.7: android:lStar)
#                                       -> <attr name="android_x" format=...>: an app attr whose
#                                          R.styleable field has the same name (..._android_lStar)
FW_ATTRS="$TARGET/android/framework-attrs.txt"
aapt1_compat() { # res-dir
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v([3-9][0-9]|[1-9][0-9][0-9])([-].*)?' -exec rm -rf {} +
  FW_ATTRS="$FW_ATTRS" perl -e '
    use strict; my @files = @ARGV; my %macro; my %fw;
    open my $a, "<", $ENV{FW_ATTRS} or die; while (<$a>) { chomp; $fw{$_} = 1 }
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $t = <$h>;
      while ($t =~ m{<macro name="([^"]+)">(.*?)</macro>}sg) { $macro{$1} = $2 } }
    for my $f (@files) { open my $h, "<", $f or die; local $/; my $t = <$h>; my $o = $t;
      $t =~ s{<id name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
      $t =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
      $t =~ s{="\@id/}{="\@+id/}g;
      $t =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
      $t =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      $t =~ s{<attr name="android:([A-Za-z0-9_]+)"\s*/>}{$fw{$1} ? $& : "<attr name=\"android_$1\" format=\"reference|float|integer|boolean|color|dimension|string|fraction\"/>"}ge;
      $t =~ s{[ \t]*<macro name="[^"]+">.*?</macro>\n?}{}sg;
      for (1..5) { last unless $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n"}ge }
      if ($t ne $o) { open my $w, ">", $f or die; print $w $t } }
  ' $(find "$1" -name '*.xml')
}

mkdir -p "$TARGET/android"
aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$FW_ATTRS"
res_args=(-S "$APP_RES")
pkgs=(); rtxt=()
while read -r d; do
  # an R class for every library whose R.txt names resources (its code reads them)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    rtxt+=("$d/R.txt")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt1_compat "$d/res"
    res_args+=(-S "$d/res")
  fi
done < "$TARGET/aar/x/main.list"

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK" \
  --extra-packages com.alvorio.module.findastro \
  -J "$GEN" --output-text-symbols "$TARGET/android" -F "$APK"
set +x

# One R class per library package, holding only the symbols named in that AAR's R.txt, with the
# app's final ids (what AGP does; aapt's --extra-packages would copy the whole table into each).
gen_lib_r() { # package lib-R.txt app-R.txt out-dir
  perl -e '
    use strict; my ($pkg, $lib, $app, $out) = @ARGV; my (%val, %by_type, $missing);
    open my $a, "<", $app or die; while (<$a>) { chomp; my ($jt, $t, $n, $v) = split / /, $_, 4; $val{"$t $n"} = [$jt, $v] }
    open my $l, "<", $lib or die; while (<$l>) { chomp; my ($jt, $t, $n) = split / /, $_, 4;
      my $e = $val{"$t $n"}; if (!$e) { $missing++; next } push @{$by_type{$t}}, [$n, @$e] }
    (my $dir = $pkg) =~ s{\.}{/}g; $dir = "$out/$dir"; system("mkdir", "-p", $dir) == 0 or die;
    open my $w, ">", "$dir/R.java" or die;
    print $w "/* generated from $lib */\npackage $pkg;\n\npublic final class R {\n";
    for my $t (sort keys %by_type) { print $w "  public static final class $t {\n";
      print $w "    public static final $_->[1] $_->[0] = $_->[2];\n" for @{$by_type{$t}}; print $w "  }\n" }
    print $w "}\n"; print STDERR "R for $pkg: $missing symbol(s) of $lib not in the app table\n" if $missing;
  ' "$@"
}
for i in "${!pkgs[@]}"; do
  gen_lib_r "${pkgs[$i]}" "${rtxt[$i]}" "$TARGET/android/R.txt" "$GEN"
done

# BuildConfig: the one field the code reads. CLIENT_ID is the web client id as the app keeps it,
# hex-encoded; a build gives its own in the environment, else a placeholder ("00") stands in so
# Google sign-in can start.
mkdir -p "$GEN/com/alvorio/horoscope/kannada"
cat > "$GEN/com/alvorio/horoscope/kannada/BuildConfig.java" <<JAVA
package com.alvorio.horoscope.kannada;

public final class BuildConfig {
  public static final String CLIENT_ID = "${CLIENT_ID:-00}";
}
JAVA

# --- 3. Robolectric test config ------------------------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS

# --- 4. the sources joined to the build ------------------------------------------------------
SRC="$TARGET/generated-sources/main"
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASEDIR/src/main/java/." "$SRC/"
for f in $EXCLUDED; do
  rm "$SRC/$f"
done
