#!/usr/bin/env bash
# Makes key material in cryptogen's layout with openssl: an organization CA, a peer and a user.
# Usage: bash examples/make-crypto.sh ORG_ROOT [USER]   (ORG_ROOT's last part is the org's domain)
set -euo pipefail
root=$1 user=${2:-Admin} domain=$(basename "$1")
mkdir -p "$root/ca" "$root/msp/cacerts"
openssl ecparam -name prime256v1 -genkey -noout | openssl pkcs8 -topk8 -nocrypt -out "$root/ca/ca_sk"
openssl req -x509 -new -key "$root/ca/ca_sk" -subj "/O=$domain/CN=ca.$domain" -days 3650 -out "$root/msp/cacerts/ca.$domain-cert.pem"
for id in "peers/peer0.$domain" "users/$user@$domain"; do
  msp=$root/$id/msp name=$(basename "$id")
  mkdir -p "$msp/keystore" "$msp/signcerts"
  openssl ecparam -name prime256v1 -genkey -noout | openssl pkcs8 -topk8 -nocrypt -out "$msp/keystore/priv_sk"
  openssl req -new -key "$msp/keystore/priv_sk" -subj "/O=$domain/CN=$name" \
    | openssl x509 -req -CA "$root/msp/cacerts/ca.$domain-cert.pem" -CAkey "$root/ca/ca_sk" -CAcreateserial \
      -CAserial "$root/ca/serial" -days 3650 -out "$msp/signcerts/$name-cert.pem" 2>/dev/null
done
