/*
 * Protocol-buffer lite message with one repeated field, searches, at field number 1. A single
 * default instance is created and registered when the class loads. That instance serves as the
 * base for new builders, for parseFrom and for the shared parser. The i method answers the
 * runtime's requests by kind, and the Builder changes its instance through the static
 * addAllSearches and clearSearches helpers.
 */
package search.history;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.a_2;
import com.google.protobuf.c_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k1_2;

import java.io.InputStream;
import java.util.ArrayList;

public final class SearchesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final SearchesMessage DEFAULT_INSTANCE = new SearchesMessage();
   /**
    * Created on the first GET_PARSER request; volatile, so a parser set under the lock is seen by
    * other threads.
    */
   private static volatile Parser PARSER;
   public static final int SEARCHES_FIELD_NUMBER = 1;
   private k0_2 searches_;

   static {
      GeneratedMessageLite.registerDefaultInstance(SearchesMessage.class, DEFAULT_INSTANCE);
   }

   private SearchesMessage() {
      // Starts with j1_2.e, the same value clearSearches assigns, so a cleared message's list
      // matches a fresh one.
      this.searches_ = j1_2.e;
   }

   public static void addAllSearches(SearchesMessage message, ArrayList values) {
      k0_2 searches = message.searches_;
      boolean mutable = ((c_2)searches).a;
      // Replace an immutable list with a mutable copy before adding
      if (!mutable) {
         int size = searches.size();
         // Doubles the current size: 3 entries give 6, and an empty list gives 0.
         int capacity = size * 2;
         message.searches_ = message.searches_.a(capacity);
      }

      // Runs after the swap, so the values are passed together with the list the message now
      // holds.
      a_2.c(values, message.searches_);
   }

   public static void clearSearches(SearchesMessage message) {
      message.searches_ = j1_2.e;
   }

   public static SearchesMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SearchesMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SearchesMessage parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return (SearchesMessage)GeneratedMessageLite.q(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object i(GeneratedMessageLite.MethodToInvoke method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new SearchesMessage();
         case NEW_BUILDER:
            return new SearchesMessage.Builder(0);
         case BUILD_MESSAGE_INFO:
            // The string matches the searches_ field name; renaming that field without changing
            // this string would break the match.
            Object[] objects = new Object[]{"searches_"};
            return new k1_2(DEFAULT_INSTANCE, "", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            // Double-checked locking: the second read under the class lock stops two threads from
            // each building a parser.
            if (parser == null) {
               synchronized (SearchesMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports 1, so a message counts as initialized without any check.
            return (byte) 1;
         default:
            throw null;
      }
   }

   public final k0_2 getSearchesList() {
      return this.searches_;
   }

   public static final class Builder extends e0_2 implements MessageLiteOrBuilder {
      private Builder() {
         super(SearchesMessage.getDefaultInstance());
      }

      public Builder(int i) {
         this();
      }

      public final void addAllSearches(ArrayList values) {
         this.f();
         SearchesMessage.addAllSearches((SearchesMessage)this.instance, values);
      }

      public final void clearSearches() {
         this.f();
         SearchesMessage.clearSearches((SearchesMessage)this.instance);
      }
   }
}
