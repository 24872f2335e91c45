set -e
mvn -q test-compile
awk '/class [a-z]/ {t = $5} /0x/ {print "com.sellerex.books25032:" t "/" $4 " = " substr($6, 1, 10)}' src/main/java/com/sellerex/books25032/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name 'android-all-14*.jar') --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
aapt2 dump resources target/app.ap_ | awk '/resource/ {print "com.sellerex.books25032:" $3 " = " $2}' | diff target/ids -
(cd target/test-classes && unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | jar x)
mvn test
