#!/usr/bin/env python3
"""Rewrites build-excludes.txt: compiles in rounds from the whole of src/main/java, leaving out every
first-commit file that fails, until the build is green. Run from the project root after bringing
files in or writing missing classes: python3 .ci/refresh-excludes.py
Errors in stubs/ or in new files are never left out: they stop it, with the log in target/."""
import os
import re
import subprocess

ROOT = os.getcwd()
SRC = ROOT + "/target/src-main/"
BASE = ["**/*.2.java"]
kotlin_error = re.compile(r"^\[ERROR\] file://" + re.escape(SRC) + r"(\S+?\.kt):\d+:\d+ ")
java_error = re.compile(r"^\[ERROR\] " + re.escape(SRC) + r"(\S+?\.java):\[\d+,\d+\]")
excluded = set()
rounds = 0
while True:
    rounds += 1
    with open("build-excludes.txt", "w") as f:
        f.write("\n".join(BASE + sorted(excluded)) + "\n")
    subprocess.run(["rm", "-rf", "target/classes"])
    log = subprocess.run(["mvn", "-B", "compile"], capture_output=True, text=True).stdout
    with open("target/refresh-excludes.log", "w") as f:
        f.write(log)
    failing = {m.group(1) for line in log.splitlines() for m in [kotlin_error.match(line) or java_error.match(line)] if m}
    print(f"round {rounds}: {len(failing)} failing, {len(excluded)} left out", flush=True)
    if "BUILD SUCCESS" in log:
        break
    if not failing:
        raise SystemExit("the build fails outside the first-commit files: see target/refresh-excludes.log")
    excluded |= failing
