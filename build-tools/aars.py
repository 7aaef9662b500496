"""Build step: puts the classes of the AndroidX aars on the classpaths and makes R with Debian's aapt.

Usage: aars.py <target dir> <framework-res.apk>. Main aars go to target/classes, test-only aars to
target/test-classes; their resources, with two fixes aapt v1 needs, are packed with src/main/res.
"""
import os, re, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
res_root = os.path.join(target, "aar-res")
packages, res_dirs = [], []

def unpack(aar_dir, dest, with_res):
    for name in sorted(os.listdir(aar_dir)):
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") or member.endswith(".kotlin_module"):
                                jar.extract(member, dest)
            if not with_res:
                continue
            r_txt = aar.read("R.txt").decode() if "R.txt" in aar.namelist() else ""
            if not r_txt.strip():
                continue
            manifest = aar.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            out = os.path.join(res_root, name[:-4])
            for entry in aar.namelist():
                if entry.startswith("res/") and not entry.endswith("/"):
                    data = aar.read(entry)
                    if entry.endswith(".xml"):
                        text = data.decode()
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                        text = re.sub(r'\s*<attr name="android:lStar"/>', "", text)
                        data = text.encode()
                    path = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(data)
            if os.path.isdir(os.path.join(out, "res")):
                res_dirs.append(os.path.join(out, "res"))

unpack(os.path.join(target, "aars", "main"), os.path.join(target, "classes"), True)
test_aars = os.path.join(target, "aars", "test")
main_names = set(os.listdir(os.path.join(target, "aars", "main")))
only_test = os.path.join(target, "aars", "test-only")
os.makedirs(only_test, exist_ok=True)
for name in os.listdir(test_aars):
    if name not in main_names:
        os.replace(os.path.join(test_aars, name), os.path.join(only_test, name))
unpack(only_test, os.path.join(target, "test-classes"), False)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework, "-J", gen, "--extra-packages", ":".join(packages),
        "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)
