#!/usr/bin/env bash
# Starts the app in its host, Robolectric, from its launcher (src/test/java/.../Launch.java), with
# the stub school and push server (stubs/server) serving the sample records in stubs/server/data.
set -euo pipefail
cd "$(dirname "$0")"

port=18080
data=$(mktemp -d)
cp stubs/server/data/* "$data"
java stubs/server/SchoolServer.java "$port" "$data" > "$data/server.log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT

mvn -B -q -ntp test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false \
	-Dstub.port="$port" -Dstub.data="$data"
