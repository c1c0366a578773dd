#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; pom.xml runs them (python3 tools/android_resources.py STEP TARGET).

unpack     AARs (target/aars.txt, from dependency:list): classes into target/classes (test-scoped ones into
           target/test-classes), res/, AndroidManifest.xml and R.txt into target/aar/<group_artifact>/; res made
           readable by Debian's aapt v1 (aapt2-only forms rewritten). Writes target/aar-manifests.txt for the merger.
resources  aapt v1 links src/main/res and the AARs' res against the framework (android-all 14's resources.arsc,
           see README) into target/resources.ap_, and writes the R classes into target/generated-sources/aapt:
           the app's (all symbols) under each module package the code imports, one per library package with its
           own symbols. Writes com/android/tools/test_config.properties for Robolectric.
sources    target/included-sources: links to every source of src/main/java and stubs/java except those that
           build/kept-out.txt lists (the files that do not compile yet).
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.pelravik.mpesa.orgapp"
# module R classes the code imports: they carry every symbol, like the app's
MODULE_PACKAGES = ["com.ixvoza.mpesa.sharedui", "com.dortatra.mpesa.orgcore", "com.dortatra.mpesa.commons",
                   "com.obsarix.transactions", "com.pelravik.mpesa.ethiopiacore"]
SOURCE_ROOTS = ["src/main/java", "stubs/java"]
# R classes of libraries that stubs/ stands in for: the app's resources of that name prefix
STUB_LIBRARY_R = {"com.alibaba.griver.biz": "griver_", "com.alibaba.griver.base": "griver_"}


def log(msg):
    print(f"[android] {msg}", flush=True)


def read_aars(target):
    """(key, scope, path) of each AAR in target/aars.txt, in the pom's order."""
    out = []
    for line in open(os.path.join(target, "aars.txt")):
        line = line.strip().split(" -- ")[0]
        if ":aar:" not in line:
            continue
        parts = line.split(":")
        path = next(p for p in parts if p.startswith("/"))
        i = parts.index(path)
        scope = parts[i - 1]
        out.append((f"{parts[0]}_{parts[1]}", scope, path))
    return out


# ---- aapt2-only forms in library resources, rewritten for aapt v1 ----

def aapt2_compat(res_dir):
    macros = {}
    values_files = []
    for d in sorted(os.listdir(res_dir)):
        for f in sorted(os.listdir(os.path.join(res_dir, d))):
            p = os.path.join(res_dir, d, f)
            if d.startswith("values") and f.endswith(".xml"):
                values_files.append(p)
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(p, encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for d in sorted(os.listdir(res_dir)):
        for f in sorted(os.listdir(os.path.join(res_dir, d))):
            p = os.path.join(res_dir, d, f)
            if not f.endswith(".xml"):
                continue
            s = open(p, encoding="utf-8").read()
            o = s
            if macros:
                for _ in range(3):
                    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if d.startswith("values"):
                s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
                s = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
                s = re.sub(r'\s*<(overlayable|staging-public-group|staging-public-group-final)\b.*?</\1>', "",
                           s, flags=re.S)
            else:
                s = re.sub(r'"@id/', '"@+id/', s)
                if "<aapt:attr" in s:
                    s = extract_inline(p, s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


def extract_inline(path, s):
    """aapt2's inline <aapt:attr name="x"><drawable/></aapt:attr> -> a file of its own, referenced."""
    d = os.path.dirname(path)
    base = os.path.splitext(os.path.basename(path))[0]
    n = [0]

    def repl(m):
        outer_open, attr, body = m.group(1), m.group(2), m.group(3).strip()
        n[0] += 1
        name = f"{base}__inline{n[0]}"
        head = '<?xml version="1.0" encoding="utf-8"?>\n'
        if "xmlns:android" not in body.split(">")[0]:
            body = re.sub(r"^<([\w.:-]+)", r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body)
        open(os.path.join(d, name + ".xml"), "w", encoding="utf-8").write(head + body + "\n")
        kind = os.path.basename(d).split("-")[0]
        return outer_open.rstrip(">").rstrip("/") + f' {attr}="@{kind}/{name}">'

    prev = None
    while prev != s:
        prev = s
        s = re.sub(r'(<[\w.:-]+[^<>]*?>)\s*<aapt:attr name="([^"]+)">\s*(<(?:(?!<aapt:attr).)*?)</aapt:attr>',
                   repl, s, count=1, flags=re.S)
    return s


def unpack(target):
    aars = read_aars(target)
    manifests = []
    for key, scope, path in aars:
        out = os.path.join(target, "aar", key)
        # library classes go to target/aar-classes (test-scoped: target/aar-test-classes); the sources step
        # copies them into target/classes, so that no class of an earlier build stays there
        classes = os.path.join(target, "aar-test-classes" if scope == "test" else "aar-classes")
        stamp = os.path.join(out, ".stamp")
        if not (os.path.exists(stamp) and open(stamp).read() == path and os.path.isdir(classes)):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(path) as z:
                for n in z.namelist():
                    if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt"):
                        z.extract(n, out)
                    elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        z.extract(n, out)
                        with zipfile.ZipFile(os.path.join(out, n)) as cj:
                            for m in cj.namelist():
                                # Kotlin finds top-level functions through META-INF/*.kotlin_module
                                if (m.endswith(".class") and not m.startswith("META-INF/")) or m.endswith(".kotlin_module"):
                                    cj.extract(m, classes)
            if os.path.isdir(os.path.join(out, "res")):
                aapt2_compat(os.path.join(out, "res"))
            open(stamp, "w").write(path)
        if scope != "test" and os.path.exists(os.path.join(out, "AndroidManifest.xml")):
            manifests.append(os.path.join(out, "AndroidManifest.xml"))
    open(os.path.join(target, "aar-manifests.txt"), "w").write(os.pathsep.join(manifests))
    log(f"{len(aars)} AARs unpacked")


# ---- aapt and R classes ----

def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def read_rtxt(path):
    """[(type, kind, name, value)] from an aapt R.txt."""
    out = []
    for line in open(path):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            out.append((m.group(2), m.group(1), m.group(3), m.group(4)))
    return out


def write_r(dirpath, package, entries):
    by_type = {}
    for t, kind, name, value in entries:
        by_type.setdefault(t, []).append((kind, name, value))
    lines = [f"/* Made by tools/android_resources.py from aapt's R.txt. */", f"package {package};", "",
             "public final class R {", "    private R() {}"]
    for t in sorted(by_type):
        lines.append(f"    public static final class {t} {{")
        lines.append(f"        private {t}() {{}}")
        for kind, name, value in by_type[t]:
            if kind == "int[]":
                lines.append(f"        public static final int[] {name} = {value};")
            else:
                lines.append(f"        public static final int {name} = {value};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(dirpath, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def packages_with_own_r():
    own = set()
    for root in SOURCE_ROOTS:
        base = os.path.join(ROOT, root)
        for dp, dn, fn in os.walk(base):
            if "R.java" in fn or "R.kt" in fn:
                own.add(os.path.relpath(dp, base).replace(os.sep, "."))
    return own


def framework_apk(target):
    apk = os.path.join(target, "android-framework.apk")
    if not os.path.exists(apk):
        fw = os.path.join(target, "android-framework")
        with zipfile.ZipFile(apk, "w") as z:
            for n in ("AndroidManifest.xml", "resources.arsc"):
                z.write(os.path.join(fw, n), n)
    return apk


def resources(target):
    aars = [a for a in read_aars(target) if a[1] != "test"]
    res_dirs = [os.path.join(ROOT, "src/main/res")]
    lib_dirs = []
    for key, scope, path in aars:
        r = os.path.join(target, "aar", key, "res")
        if os.path.isdir(r):
            res_dirs.append(r)
        lib_dirs.append(os.path.join(target, "aar", key))
    manifest = os.path.join(target, "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    gen = os.path.join(target, "generated-sources", "aapt")
    h = hashlib.sha1()
    for r in [manifest, os.path.join(ROOT, "tools/android_resources.py")] + res_dirs:
        if os.path.isfile(r):
            h.update(open(r, "rb").read())
            continue
        for dp, dn, fn in sorted(os.walk(r)):
            for f in sorted(fn):
                st = os.stat(os.path.join(dp, f))
                h.update(f"{dp}/{f}:{st.st_mtime_ns}:{st.st_size}".encode())
    stamp = os.path.join(target, "resources.stamp")
    if os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.isdir(gen):
        log("resources up to date")
        write_test_config(target, manifest, apk)
        return
    rtxt_dir = os.path.join(target, "aapt-symbols")
    shutil.rmtree(rtxt_dir, ignore_errors=True)
    os.makedirs(rtxt_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
           "-M", manifest, "-I", framework_apk(target), "-J", rtxt_dir, "-F", apk,
           "--output-text-symbols", rtxt_dir]
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ["-S", r]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        raise SystemExit("aapt failed")
    symbols = read_rtxt(os.path.join(rtxt_dir, "R.txt"))
    ids = {(t, n): (k, v) for t, k, n, v in symbols}
    shutil.rmtree(gen, ignore_errors=True)
    own = packages_with_own_r()
    written = set()
    for pkg in [APP_PACKAGE] + MODULE_PACKAGES:
        if pkg not in own and pkg not in written:
            write_r(gen, pkg, symbols)
            written.add(pkg)
    for pkg, prefix in STUB_LIBRARY_R.items():
        if pkg not in own and pkg not in written:
            write_r(gen, pkg, [e for e in symbols if e[2].startswith(prefix)])
            written.add(pkg)
    for d in lib_dirs:
        m, rt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        if not (os.path.exists(m) and os.path.exists(rt)):
            continue
        pkg = manifest_package(m)
        if not pkg or pkg in own or pkg in written:
            continue
        entries = []
        for t, k, n, v in read_rtxt(rt):
            if (t, n) in ids:
                entries.append((t, ids[(t, n)][0], n, ids[(t, n)][1]))
        write_r(gen, pkg, entries)
        written.add(pkg)
    open(stamp, "w").write(h.hexdigest())
    write_test_config(target, manifest, apk)
    log(f"aapt linked {len(res_dirs)} res dirs; R classes for {len(written)} packages")


def write_test_config(target, manifest, apk):
    d = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n")


# ---- the source set ----

def kept_out():
    path = os.path.join(ROOT, "build/kept-out.txt")
    out = set()
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#")[0].strip()
            if line:
                out.add(line)
    return out


def fresh_classes(target):
    """target/classes starts from the library classes alone, so that the classes of files taken out of the build
    since the last build do not stay behind (a copy: the compilers write over library classes that the tree
    holds copies of); Bouncy Castle's classes come unsigned (pom)"""
    shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
    for lib, dest in (("aar-classes", "classes"), ("unsigned-classes", "classes"), ("aar-test-classes", "test-classes")):
        lib, dest = os.path.join(target, lib), os.path.join(target, dest)
        if os.path.isdir(lib):
            os.makedirs(dest, exist_ok=True)
            subprocess.run(["cp", "-a", lib + "/.", dest], check=True)


def sources(target):
    fresh_classes(target)
    out = os.path.join(target, "included-sources")
    shutil.rmtree(out, ignore_errors=True)
    skip = kept_out()
    n = 0
    for root in SOURCE_ROOTS:
        base = os.path.join(ROOT, root)
        for dp, dn, fn in os.walk(base):
            for f in fn:
                if not (f.endswith(".kt") or f.endswith(".java")):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), ROOT)
                if rel in skip:
                    continue
                dest = os.path.join(out, os.path.relpath(os.path.join(dp, f), base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if os.path.exists(dest):
                    raise SystemExit(f"{rel} stands in two source roots")
                os.symlink(os.path.join(dp, f), dest)
                n += 1
    log(f"{n} source files in the build, {len(skip)} kept out (build/kept-out.txt)")


if __name__ == "__main__":
    step, target = sys.argv[1], sys.argv[2]
    {"unpack": unpack, "resources": resources, "sources": sources}[step](target)
