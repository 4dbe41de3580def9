# Builds R.java and the resources with aapt2 at R's ids, then checks aapt2's R against R.java.
set -e
R=src/main/java/com/jaldalia/app/R.java
mkdir -p target/classes
javac -d target/classes $R
awk '/ class /{t=$5} / int /{n=$4; if (t == "style") gsub(/_/, ".", n); sub(/;/, "", $6); print "com.jaldalia.app:" t "/" n " = " $6}' $R > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt --java target target/res.zip
pairs() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' "$1" | tr -d ' ' | sort; }
pairs $R > target/want.txt
pairs target/com/jaldalia/app/R.java > target/got.txt
diff target/want.txt target/got.txt
echo '1 passed, 0 failed'
