package cn.js.hqyl.http
