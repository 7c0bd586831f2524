"""Writes public.xml and ids.xml so that aapt gives each resource the id that R.java holds.
Usage: pinned_ids.py R.java OUT_VALUES_DIR RES_DIR..."""
import os, re, sys

r_java, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
pinned, kind = {}, None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    kind = m.group(1) if m else kind
    m = re.match(r"\s*public static final int (\w+) = (\w+);", line)
    if m and int(m.group(2), 0) >> 24 == 0x7f:
        pinned[(kind, m.group(1))] = int(m.group(2), 0)

defined = set()
for res in res_dirs:
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for name in os.listdir(os.path.join(res, folder)):
            if kind == "values":
                text = open(os.path.join(res, folder, name), encoding="utf-8").read()
                for tag, item in re.findall(r'<(\w+(?:-\w+)?)\s+name="([\w.]+)"', text):
                    tag = {"declare-styleable": None, "item": None, "string-array": "array"}.get(tag, tag)
                    defined.add((tag, item.replace(".", "_")))
                defined.update(("id", i) for i in re.findall(r'type="id"\s+name="(\w+)"', text))
            else:
                defined.add((kind, name.split(".")[0]))

os.makedirs(out, exist_ok=True)
with open(os.path.join(out, "ids.xml"), "w") as f:
    f.write("<resources>\n")
    f.writelines('  <item type="id" name="%s"/>\n' % n for (k, n) in sorted(pinned) if k == "id")
    f.write("</resources>\n")
with open(os.path.join(out, "public.xml"), "w") as f:
    f.write("<resources>\n")
    f.writelines('  <public type="%s" name="%s" id="0x%08x"/>\n' % (k, n, v)
                 for (k, n), v in sorted(pinned.items()) if k == "id" or (k, n) in defined)
    f.write("</resources>\n")
