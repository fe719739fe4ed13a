#!/usr/bin/env python3
"""Flatten the Android (AAR) dependency graph for plain Maven.

Why: Gradle-published POMs of AndroidX / Google / many SDK libraries name AAR
dependencies without <type>aar</type>, so Maven looks for a .jar that does not
exist and fails; Maven also picks the *nearest* version where Gradle picks the
*highest*.  This script walks the POMs itself (highest version wins, like
Gradle), and writes every module as a direct dependency with the right <type>
and a `*:*` exclusion into pom.xml between the markers
    <!-- BEGIN GENERATED ANDROID DEPS -->  ...  <!-- END GENERATED ANDROID DEPS -->
Plain (non-Android) jar libraries it reaches are written too, at the highest
version asked for, but without exclusions: Maven still adds what their POMs
manage through parents and BOMs.

Input: android-deps.txt at the project root, one coordinate a line:
    group:artifact:version            (compile scope)
    group:artifact:version:test       (test scope)
    !group:artifact:version           (force this version whatever others ask)
    -group:artifact                   (drop this module and its subtree)
Run it again after editing android-deps.txt; it fetches missing POMs with
`mvn dependency:get` (8 at a time).  The first `mvn test` fetches the AARs.
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
BEGIN = "<!-- BEGIN GENERATED ANDROID DEPS -->"
END = "<!-- END GENERATED ANDROID DEPS -->"
NS = "{http://maven.apache.org/POM/4.0.0}"

# Android modules get a `*:*` exclusion; plain jars keep Maven's own resolution.
def walk_into(g, packaging):
    return packaging == "aar" or g.startswith("androidx.") or g.startswith("com.google.android.")


def vkey(v):
    out = []
    for t in re.split(r"[.\-]", v):
        if t.isdigit():
            out.append((2, int(t), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", t)
            q = (m.group(1).lower() if m else t.lower())
            n = int(m.group(2)) if m and m.group(2) else 0
            rank = {"dev": -4, "alpha": -3, "a": -3, "beta": -2, "b": -2, "rc": -1, "cr": -1}.get(q, 1)
            out.append((rank, n, q))
    # release > pre-release with the same numeric prefix
    out.append((0, 0, ""))
    return out


def clean_version(v):
    v = v.strip()
    if v and v[0] in "[(":
        v = v[1:-1].split(",")[0].strip()
    return v


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    def one(c):
        g, a, v = c
        r = subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], capture_output=True, text=True)
        return c, r.returncode
    with ThreadPoolExecutor(8) as ex:
        for c, rc in ex.map(one, coords):
            if rc != 0:
                print(f"  ! could not fetch POM {':'.join(c)}", file=sys.stderr)


_pom_cache = {}
_served = {}
_bumps = {}


def served_versions(g, a):
    if (g, a) in _served:
        return _served[(g, a)]
    f = os.path.join(M2, *g.split("."), a, "maven-metadata-central.xml")
    if not os.path.exists(f):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:RELEASE:pom",
                        "-Dtransitive=false"], capture_output=True)
    vs = []
    if os.path.exists(f):
        vs = re.findall(r"<version>([^<]+)</version>", open(f).read())
    _served[(g, a)] = vs
    return vs


def served(g, a, v):
    """v if the registry serves its POM, else the lowest served version above it (a bump)."""
    if os.path.exists(pom_path(g, a, v)):
        return v
    key = (g, a, v)
    if key in _bumps:
        return _bumps[key]
    fetch([key])
    if os.path.exists(pom_path(g, a, v)):
        _bumps[key] = v
        return v
    higher = sorted([x for x in served_versions(g, a) if vkey(x) > vkey(v)
                     and not re.search(r"alpha|beta|rc|dev", x)], key=vkey)
    nv = higher[0] if higher else v
    if nv != v:
        print(f"  ~ {g}:{a}:{v} is not served: taking {nv}", file=sys.stderr)
    _bumps[key] = nv
    return nv


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        _pom_cache[key] = None
        return None
    root = ET.parse(p).getroot()

    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None

    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "parent")
    if pe is not None:
        pg, pa, pv = t(pe, "groupId"), t(pe, "artifactId"), t(pe, "version")
        parent = read_pom(pg, pa, pv)
        if parent:
            props.update(parent["props"])
        props["project.parent.version"] = pv
        props["project.version"] = v
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def interp(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dv = t(d, "version")
            if not dv:
                continue  # version from a BOM/parent: only plain jars do that; Maven handles them
            deps.append(dict(g=interp(t(d, "groupId")), a=interp(t(d, "artifactId")),
                             v=clean_version(interp(dv)), scope=t(d, "scope") or "compile",
                             optional=(t(d, "optional") == "true"), type=t(d, "type") or "jar"))
    info = dict(packaging=t(root, "packaging") or "jar", deps=deps, props=props)
    _pom_cache[key] = info
    return info


def main():
    spec = os.path.join(ROOT, "android-deps.txt")
    roots, forced, dropped = [], {}, set()
    for line in open(spec):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("-"):
            dropped.add(line[1:])
            continue
        force = line.startswith("!")
        parts = line.lstrip("!").split(":")
        g, a, v = parts[:3]
        scope = parts[3] if len(parts) > 3 else "compile"
        if force:
            forced[(g, a)] = v
        roots.append((g, a, v, scope))

    # prefetch root POMs in parallel
    fetch([(g, a, v) for g, a, v, _ in roots if not os.path.exists(pom_path(g, a, v))])

    selected = {}
    state = {"changed": False}

    def pick(ga, v):
        cur = forced.get(ga) or max([v] + ([selected[ga]] if ga in selected else []), key=vkey)
        cur = served(ga[0], ga[1], cur)
        if selected.get(ga) != cur:
            selected[ga] = cur
            state["changed"] = True
        return cur

    def closure(start):
        seen, queue = set(), list(start)
        while queue:
            missing = set()
            for g, a, v in queue:
                ga = (g, a)
                vv = forced.get(ga) or max([v] + ([selected[ga]] if ga in selected else []), key=vkey)
                if (g, a, vv) not in _pom_cache and not os.path.exists(pom_path(g, a, vv)):
                    missing.add((g, a, vv))
            if missing:
                fetch(sorted(missing))
            nxt = []
            for g, a, v in queue:
                ga = (g, a)
                if f"{g}:{a}" in dropped or g in dropped:
                    continue
                cur = pick(ga, v)
                if ga in seen:
                    continue
                seen.add(ga)
                info = read_pom(g, a, cur)
                if info is None:
                    continue
                for d in info["deps"]:
                    if d["optional"] or d["scope"] not in ("compile", "runtime"):
                        continue
                    nxt.append((d["g"], d["a"], d["v"]))
            queue = nxt
        return seen

    for it in range(50):
        state["changed"] = False
        comp = closure([(g, a, v) for g, a, v, s in roots if s == "compile"])
        allm = closure([(g, a, v) for g, a, v, s in roots])
        if not state["changed"]:
            break
    order = sorted(allm)
    scope_of = {ga: ("compile" if ga in comp else "test") for ga in allm}

    pom_text = open(os.path.join(ROOT, "pom.xml")).read()
    outside = pom_text[:pom_text.index(BEGIN)] + pom_text[pom_text.index(END):]
    by_hand = set(re.findall(r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", outside))

    dep_xml = []
    n_aar = n_jar = n_plain = 0
    for ga in sorted(order):
        g, a = ga
        v = selected[ga]
        info = read_pom(g, a, v)
        if info is None:
            print(f"  ! no POM for {g}:{a}:{v}: left out", file=sys.stderr)
            continue
        pk = info["packaging"]
        if pk == "pom" or (g, a) in by_hand:
            continue
        typ = "aar" if pk == "aar" else "jar"
        sc = scope_of[ga]
        walk = walk_into(g, pk)
        lines = ["    <dependency>", f"      <groupId>{g}</groupId>", f"      <artifactId>{a}</artifactId>",
                 f"      <version>{v}</version>"]
        if typ == "aar":
            lines.append("      <type>aar</type>")
        if sc != "compile":
            lines.append(f"      <scope>{sc}</scope>")
        if walk:
            lines.append("      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>")
        else:
            # a plain jar's Android dependencies are in the flattened list already
            groups = sorted({d["g"] for d in info["deps"] if walk_into(d["g"], d["type"])})
            if groups:
                lines.append("      <exclusions>" + "".join(
                    f"<exclusion><groupId>{dg}</groupId><artifactId>*</artifactId></exclusion>" for dg in groups)
                    + "</exclusions>")
        lines.append("    </dependency>")
        dep_xml.append("\n".join(lines))
        if typ == "aar":
            n_aar += 1
        elif walk:
            n_jar += 1
        else:
            n_plain += 1

    pom = os.path.join(ROOT, "pom.xml")
    text = open(pom).read()
    i, j = text.index(BEGIN) + len(BEGIN), text.index(END)
    text = text[:i] + "\n" + "\n".join(dep_xml) + "\n    " + text[j:]
    open(pom, "w").write(text)
    lock = os.path.join(ROOT, "android-deps.lock")
    with open(lock, "w") as f:
        for ga in sorted(order):
            info = read_pom(ga[0], ga[1], selected[ga])
            f.write(f"{ga[0]}:{ga[1]}:{selected[ga]}\t{info['packaging'] if info else '?'}\t{scope_of[ga]}\n")
    print(f"wrote {n_aar} AARs, {n_jar} AndroidX jars, {n_plain} plain jars into pom.xml; list in android-deps.lock")


if __name__ == "__main__":
    main()
