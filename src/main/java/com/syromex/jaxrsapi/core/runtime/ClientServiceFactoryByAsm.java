package com.syromex.jaxrsapi.core.runtime;

/**
 * asm技术
 */
@Deprecated
class ClientServiceFactoryByAsm {
}
