#!/usr/bin/env python3
"""Recomputes build/kept-out.txt: the first commit's source files that the build does not compile yet.

Starts from every source file (src/main/java, stubs/java) except the numbered pieces (A.2.kt ...) and the lines
marked "for good" (kept), compiles with Maven (kotlinc, then javac), and takes out each file that has an error,
together with the files that name a class declared in it (so that one round removes a whole chain), until the
build compiles. Each line of the list says why the file is out.
Usage: python3 tools/keptout.py [--keep]   (--keep: start from the current list instead of from nothing)
"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build/kept-out.txt")
ROOTS = ["src/main/java", "stubs/java"]
NUMBERED = re.compile(r"\.\d+\.(kt|java)$")


# the app's own packages: no library has a class of theirs
OWN = re.compile(r"(src/main/java|stubs/java)/(com/(dortatra|obsarix|pelravik|ixvoza|calmetra)|belvetor)/")


def all_sources():
    out = []
    for r in ROOTS:
        for dp, dn, fn in os.walk(os.path.join(ROOT, r)):
            for f in fn:
                if f.endswith(".kt") or f.endswith(".java"):
                    out.append(os.path.relpath(os.path.join(dp, f), ROOT))
    return sorted(out)


def strip(src):
    src = re.sub(r"/\*.*?\*/", " ", src, flags=re.S)
    src = re.sub(r"//[^\n]*", " ", src)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', src)


def index(files):
    """declared names per file, and who names what"""
    decl, pkg_of, imports, words = {}, {}, {}, {}
    for f in files:
        try:
            s = strip(open(os.path.join(ROOT, f), encoding="utf-8", errors="replace").read())
        except OSError:
            continue
        m = re.search(r"^\s*package\s+([\w.]+)", s, re.M)
        pkg = m.group(1) if m else ""
        pkg_of[f] = pkg
        names = set(re.findall(r"^(?:[\w@()\s]*\s)?(?:class|interface|object|enum\s+class|typealias|enum|record)\s+`?([\w$]+)", s, re.M))
        names |= set(re.findall(r"^(?:[\w@\s]*\s)?fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?,\s]+\.)?(\w+)\s*\(", s, re.M))
        names |= set(re.findall(r"^(?:[\w@\s]*\s)?(?:val|var)\s+(?:[\w.<>?]+\.)?(\w+)\s*[:=]", s, re.M))
        if f.endswith(".java"):
            names.add(os.path.basename(f)[:-5])
        decl[f] = {f"{pkg}.{n}" if pkg else n for n in names}
        # names may hold '$' (compiler-made class names, in backticks in Kotlin)
        imports[f] = {i.replace("`", "") for i in re.findall(r"^\s*import\s+(?:static\s+)?([\w.$`]+)", s, re.M)}
        words[f] = set(re.findall(r"(?<![\w$])[A-Z][\w$]{2,}", s))
    return decl, pkg_of, imports, words


def dependents(out_files, files, idx):
    """files that name a class of the files taken out (import, or same package and the simple name)"""
    decl, pkg_of, imports, words = idx
    gone = collections.defaultdict(set)  # fqn -> out file
    for f in out_files:
        for q in decl.get(f, ()):
            gone[q].add(f)
    # a name still declared by a file in the build is not gone
    for f in files:
        for q in decl.get(f, ()):
            gone.pop(q, None)
    by_pkg = collections.defaultdict(dict)
    for q, fs in gone.items():
        p, _, n = q.rpartition(".")
        by_pkg[p][n] = next(iter(fs))
    hit = {}
    # a library copy A.kt/A.java out: the files of A's inner and synthetic classes (A$1.java, A$$Lambda.kt...) go
    # too; the compilers would otherwise read the library's A and its inner classes beside them
    out_base = {os.path.splitext(f)[0]: f for f in out_files}
    for f in files:
        d, b = os.path.split(f)
        host = out_base.get(os.path.join(d, b.split("$")[0]))
        if "$" in b and host and not OWN.match(f):
            hit[f] = host
    for f in files:
        if f in hit:
            continue
        for imp in imports.get(f, ()):
            if imp in gone:
                hit[f] = next(iter(gone[imp])); break
            p, _, n = imp.rpartition(".")
            if imp.endswith(".*") or n == "*":
                continue
        else:
            same = by_pkg.get(pkg_of.get(f, ""), {})
            star = [i[:-2] for i in imports.get(f, ()) if i.endswith(".*")]
            for w in words.get(f, ()):
                if w in same:
                    hit[f] = same[w]; break
                for sp in star:
                    if w in by_pkg.get(sp, {}):
                        hit[f] = by_pkg[sp][w]; break
                if f in hit:
                    break
    return hit


def compile_errors():
    p = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
    log = p.stdout + p.stderr
    open(os.path.join(ROOT, "target/keptout-last.log"), "w").write(log)
    errs = collections.OrderedDict()
    for m in re.finditer(r"^\[ERROR\] (?:file://)?(/[^:\s]+\.(?:kt|java)):\[?(\d+)[,:](\d+)\]? (.*)$", log, re.M):
        path = os.path.relpath(os.path.realpath(m.group(1)), ROOT)
        errs.setdefault(path, f"{m.group(2)}: {m.group(4).strip()[:150]}")
    for m in re.finditer(r"While analysing (/\S+\.kt):(\d+):\d+: (.*)$", log, re.M):
        path = os.path.relpath(os.path.realpath(m.group(1)), ROOT)
        errs.setdefault(path, f"{m.group(2)}: compiler crash: {m.group(3)[:120]}")
    ok = p.returncode == 0
    if not ok and not errs:
        sys.stderr.write(log[-5000:])
        raise SystemExit("the build failed without a file error")
    return ok, errs


def javac_errors(files):
    """javac alone on the Java files in the build, against kotlinc's output in target/classes: quicker rounds
    while only Java files fail"""
    target = os.path.join(ROOT, "target")
    libs = open(os.path.join(target, "classpath.txt")).read().strip()
    java = [os.path.join(ROOT, f) for f in files if f.endswith(".java")]
    for dp, dn, fn in os.walk(os.path.join(target, "generated-sources", "aapt")):
        java += [os.path.join(dp, f) for f in fn if f.endswith(".java")]
    out = os.path.join(target, "keptout-javac")
    subprocess.run(["rm", "-rf", out])
    os.makedirs(out)
    with open(os.path.join(out, "files.txt"), "w") as w:
        w.write("\n".join(java))
    p = subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-d", out,
                        "-cp", os.pathsep.join([os.path.join(target, "classes"), libs]), "@" + os.path.join(out, "files.txt")],
                       capture_output=True, text=True)
    errs = collections.OrderedDict()
    for m in re.finditer(r"^(/\S+\.java):(\d+): error: (.*)$", p.stdout + p.stderr, re.M):
        errs.setdefault(os.path.relpath(os.path.realpath(m.group(1)), ROOT), f"{m.group(2)}: {m.group(3).strip()[:150]}")
    return p.returncode == 0, errs


def clashes(files, out, idx):
    """a hand-written class under a name the Kotlin compiler makes from its host's code (A$special$$inlined$...,
    A$WhenMappings) while A.kt is in the build: kotlinc reports one such duplicate per run, so take all out at once"""
    host_file = {}
    for f in files:
        if f.endswith(".kt") and f not in out:
            for q in idx[0].get(f, ()):
                if "$" not in q:
                    host_file[q] = f
    for f in files:
        if f in out or not f.endswith(".kt"):
            continue
        for q in idx[0].get(f, ()):
            if "$special$$inlined$" in q or q.endswith("$WhenMappings"):
                host = host_file.get(q.split("$")[0])
                if host and host != f and makes(host, q):
                    out[f] = f"Duplicate JVM class name '{q}': the Kotlin compiler makes it from {os.path.basename(host)}"
                    break


def makes(host, q):
    """whether the host's code calls the inline function that q is named after (A$special$$inlined$fn$N); its
    comments and the backticked names of hand-written classes don't count"""
    if "$special$$inlined$" not in q:
        return True
    fn = q.split("$special$$inlined$", 1)[1].split("$")[0]
    src = open(host, errors="replace").read()
    src = re.sub(r"/\*.*?\*/|//[^\n]*|`[^`\n]*`", "", src, flags=re.S)
    calls = len(re.findall(r"\b" + re.escape(fn) + r"\s*(<[^<>]*(<[^<>]*>[^<>]*)*>)?\s*[({]", src))
    # each call makes two numbered classes ($1, $2 for the first call, $3, $4 for the next ...)
    number = q.rsplit("$", 1)[1]
    return calls > 0 and (not number.isdigit() or int(number) <= 2 * calls)


def read_list():
    kept = collections.OrderedDict()
    if os.path.exists(LIST):
        for line in open(LIST):
            if line.startswith("#") or not line.strip():
                continue
            path, _, why = line.partition("#")
            kept[path.strip()] = why.strip()
    return kept


def write_list(out):
    with open(LIST, "w") as w:
        w.write("# Source files of the first commit that the build does not compile yet (made by tools/keptout.py).\n")
        w.write("# Each line: path  # why. Lines marked 'for good:' are kept out on purpose (see README).\n")
        for path in sorted(out):
            w.write(f"{path}  # {out[path]}\n")


def main():
    files = all_sources()
    old = read_list()
    out = collections.OrderedDict()
    for f in files:
        why = old.get(f, "")
        if why.startswith("for good:") or ("--keep" in sys.argv and f in old):
            out[f] = why
        elif NUMBERED.search(f):
            out[f] = "numbered piece, not merged into its class yet"
    idx = index(files)
    # a Java file that imports a class the Kotlin compiler makes (A$f$$inlined$sortedBy$2...) to call a hidden
    # static on it: javac crashes on such a local class instead of reporting the missing member
    declared = set().union(*idx[0].values())
    for f in files:
        if f.endswith(".java") and f not in out:
            for imp in idx[2].get(f, ()):
                n = imp.rpartition(".")[2]
                if "$" in n and "$$ExternalSynthetic" not in n and imp not in declared:
                    out[f] = f"imports {n}, a class that the Kotlin compiler makes, for a hidden member it lacks"
                    break
    rounds = 0
    while True:
        rounds += 1
        clashes(files, out, idx)
        write_list(out)
        ok, errs = compile_errors()
        print(f"round {rounds}: {len(files) - len(out)} in, {len(errs)} files with errors", flush=True)
        if ok:
            break
        while True:
            new = {f: f"error {why}" for f, why in errs.items() if f not in out}
            if not new:
                raise SystemExit("errors only in files already out: " + ", ".join(list(errs)[:5]))
            out.update(new)
            kotlin_hit = any(f.endswith(".kt") for f in new)
            while True:
                inside = [f for f in files if f not in out]
                hit = dependents(list(new), inside, idx)
                if not hit:
                    break
                new = {f: f"needs {os.path.basename(src)}" for f, src in hit.items()}
                kotlin_hit = kotlin_hit or any(f.endswith(".kt") for f in new)
                out.update(new)
            if kotlin_hit:
                break
            # only Java files went out: kotlinc's output stands, so check the rest of the Java alone
            ok, errs = javac_errors([f for f in files if f not in out])
            print(f"  javac alone: {len(errs)} files with errors", flush=True)
            if ok:
                break
    write_list(out)
    print(f"done: {len(files) - len(out)} files compile, {len(out)} kept out")


if __name__ == "__main__":
    main()
