"""Rewrites a library's res/ folder into the forms that Debian's aapt (Android 10) reads.

<id name="x"/> becomes <item type="id" name="x"/>, a <macro> is replaced where it is used by the
text it stands for, an attribute listed twice in one declare-styleable is listed once, a percentage dimen is
written as a fraction item, a framework attribute is not given a format again, an id that a layout names before it is declared is declared there, and
attributes of the framework that came after Android 10 are left out.
Usage: res_compat.py RES_DIR [RES_DIR ...] (rewritten in place)
       res_compat.py --r-java GENERATED_DIR: gives each styleable that lost android:lStar the field that
       library code reads, on the index of the library's own lStar attribute (the same value).
"""
import os
import re
import sys

NEWER_FRAMEWORK_ATTRS = {"lStar"}


def rewrite(res_dirs):
    macros = {}
    values_files = []
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith("values"):
                for name in os.listdir(os.path.join(res, folder)):
                    path = os.path.join(res, folder, name)
                    values_files.append(path)
                    text = open(path, encoding="utf-8").read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    for res in res_dirs:
        for root, _, names in os.walk(res):
            for name in names:
                if not name.endswith(".xml"):
                    continue
                path = os.path.join(root, name)
                text = open(path, encoding="utf-8").read()
                new = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", text)
                for _ in range(3):
                    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'\s*<attr (format="[^"]*" )?name="android:(%s)"[^>]*/>' % "|".join(NEWER_FRAMEWORK_ATTRS), "", new)
                new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                if "values" not in os.path.basename(root):
                    new = new.replace('"@id/', '"@+id/')
                new = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedupe, new, flags=re.S)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)


def dedupe(match):
    seen = set()
    out = []
    for line in match.group(0).split("\n"):
        m = re.search(r'<attr [^>]*name="([^"]+)"', line)
        if m and "/>" in line:
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
        out.append(line)
    return "\n".join(out)


def add_lstar_fields(generated):
    for root, _, names in os.walk(generated):
        for name in names:
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'( *public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);\n)',
                          lambda m: m.group(1) + m.group(1).replace(m.group(2) + "_lStar", m.group(2) + "_android_lStar"), text)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


if __name__ == "__main__":
    if sys.argv[1] == "--r-java":
        add_lstar_fields(sys.argv[2])
    else:
        rewrite(sys.argv[1:])
