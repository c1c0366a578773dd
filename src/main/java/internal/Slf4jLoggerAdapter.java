/*
 * Adapts an SLF4J logger to the org.bson.diagnostics.Logger interface, so messages logged through
 * that interface reach the bound SLF4J backend. Each method forwards its arguments unchanged to
 * one delegate. The is*Enabled checks report the delegate's levels, so callers can skip building
 * messages for disabled levels.
 */
package internal;

import org.bson.diagnostics.Logger;
import org.slf4j.LoggerFactory;

public final class Slf4jLoggerAdapter implements Logger {
   /**
    * Set once in the constructor; every call goes to this one logger.
    */
   private final org.slf4j.Logger delegate;

   public Slf4jLoggerAdapter(String name) {
      // Because the lookup is by name, levels and output follow the SLF4J configuration for that
      // name.
      this.delegate = LoggerFactory.getLogger(name);
   }

   @Override
   public void debug(String message) {
      this.delegate.debug(message);
   }

   @Override
   public void debug(String message, Throwable throwable) {
      // The throwable is passed on so the backend can record it alongside the message.
      this.delegate.debug(message, throwable);
   }

   @Override
   public void error(String message) {
      this.delegate.error(message);
   }

   @Override
   public void error(String message, Throwable throwable) {
      this.delegate.error(message, throwable);
   }

   @Override
   public String getName() {
      return this.delegate.getName();
   }

   @Override
   public void info(String message) {
      this.delegate.info(message);
   }

   @Override
   public void info(String message, Throwable throwable) {
      this.delegate.info(message, throwable);
   }

   @Override
   public boolean isDebugEnabled() {
      return this.delegate.isDebugEnabled();
   }

   @Override
   public boolean isErrorEnabled() {
      return this.delegate.isErrorEnabled();
   }

   @Override
   public boolean isInfoEnabled() {
      return this.delegate.isInfoEnabled();
   }

   @Override
   public boolean isTraceEnabled() {
      return this.delegate.isTraceEnabled();
   }

   @Override
   public boolean isWarnEnabled() {
      return this.delegate.isWarnEnabled();
   }

   @Override
   public void trace(String message) {
      this.delegate.trace(message);
   }

   @Override
   public void trace(String message, Throwable throwable) {
      this.delegate.trace(message, throwable);
   }

   @Override
   public void warn(String message) {
      this.delegate.warn(message);
   }

   @Override
   public void warn(String message, Throwable throwable) {
      this.delegate.warn(message, throwable);
   }
}
