#!/usr/bin/env bash
# Installs MariaDB when missing, starts it, and creates the database ucc and its user ucc/ucc.
set -euo pipefail
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start >/dev/null
fi
for _ in $(seq 1 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
mariadb -e "CREATE DATABASE IF NOT EXISTS ucc DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'ucc'@'localhost' IDENTIFIED BY 'ucc';
CREATE USER IF NOT EXISTS 'ucc'@'127.0.0.1' IDENTIFIED BY 'ucc';
GRANT ALL PRIVILEGES ON ucc.* TO 'ucc'@'localhost';
GRANT ALL PRIVILEGES ON ucc.* TO 'ucc'@'127.0.0.1';
FLUSH PRIVILEGES;"
