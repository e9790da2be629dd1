#!/usr/bin/env bash
# Links the files named in build-files.txt (paths under src/main/java) into target/build-src, the source
# root that javac and kotlinc compile: the build holds only the files that compile.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/build-src
rm -rf "$out"
mkdir -p "$out"
grep -v '^\s*\(#\|$\)' build-files.txt | while read -r f; do
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$out/$f"
done
