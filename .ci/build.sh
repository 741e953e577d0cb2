# Run by Maven with the test class path.
set -e; T=target S= P="com.ixvovex.model com.boxing.aircraft" A=com.ixvovex.best
mkdir -p $T/jet $T/gen $T/aar
get() { { echo "<project><modelVersion>4.0.0</modelVersion><groupId>d</groupId><artifactId>d</artifactId><version>1</version><dependencies>"
  while read g a v t x; do echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-jar}</type>${x:+<exclusions>
<exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>}</dependency>"; done < .ci/$1
  echo "</dependencies></project>"; } > $T/$1.xml
  mvn -B -q -f $T/$1.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory=$1; }
get deps; get tools; C=$(echo $T/tools/*.jar | tr ' ' :)
for j in $T/deps/*.jar; do unzip -qo $j -d $T/classes; done
java -cp $C .ci/Jetify.java $T/deps/*.aar
for a in $T/jet/*.aar; do d=$T/aar/${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; [ -d $d/res ] && S="$S -S $d/res"; done
find $T/aar -path '*/res/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g;
  s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
aapt package -f -m --no-crunch --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/app.ap_
R=$T/gen/com/ixvovex/best/R.java; N=$(sed -n 's/^ *public static final class \([a-z]*\) {$/\1/p' $R)
sed -i 's/public static final class/public static class/' $R
for p in $P; do [ $p = $A ] || { mkdir -p $T/gen/$p; { echo "package $p; public final class R {"
  for n in $N; do echo "public static class $n extends $A.R.$n {}"; done; echo "}"; } > $T/gen/$p/R.java; }; done
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
K="java -cp $C org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -Xskip-metadata-version-check
  -cp $1 -Xplugin=$T/tools/kotlin-android-extensions-1.7.22.jar -P plugin:org.jetbrains.kotlin.android:package=$A -P"
V="plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res"
$K "$V" -d $T/k src/main/java stubs src/test/java
cp -r $T/k/. $T/classes; cp -r $T/k/. $T/test-classes
