#!/usr/bin/env python3
"""unshade_plugin.py IN.jar OUT.jar : the Kotlin compiler plugins on Maven Central are built for the embeddable
compiler (IntelliJ classes under org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain compiler
(com.intellij). This rewrites those class names in the plugin's class files so the Maven build can load it."""
import struct, sys, zipfile
OLD, NEW = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)

with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item)
        dst.writestr(item, rewrite(data) if item.filename.endswith('.class') else data)
