/*
 * Converts block-risk constants to and from JSON through two injected helpers. Write maps a
 * constant to an integer code and hands it to indexWriter. Read maps the code returned by
 * typeReader back to a constant.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import static com.dortatra.mpesa.commons.model.notifications.BlockRisk.*;

// Constants are written and read as numeric codes; the codes read differ from the codes written.
public final class BlockRiskTypeAdapter extends TypeAdapter implements AdapterFactory{
 private Gson gson;
 private TypeReader typeReader;
 private IndexWriter indexWriter;
 public BlockRiskTypeAdapter(Gson gson, TypeReader typeReader, IndexWriter indexWriter){
  this.gson = gson;
  this.typeReader = typeReader;
  this.indexWriter = indexWriter;
 }

  @Override
 public final void write(JsonWriter out, Object value) throws IOException{
  if(value == null){
   out.nullValue();
   return;
  }
  // Constants are matched by reference, top to bottom. Any other non-null object falls through to
  // -1; for example, an unrelated object is written as -1.
  indexWriter.writeIndex(out,
       value == HIGH        ?  46  :
    value == MEDIUM        ? 390 :
    value == LOW        ?    433  :
    value == UNDEFINED        ?     947  :
    value == BLOCKED        ?     837  :
             -1);
}
 @Override
 public final Object read(JsonReader in) throws IOException{
  switch(typeReader.readIndex(in)){
   case 106 : return BLOCKED;
   case 183 : return UNDEFINED;
   case 209 : return LOW;
   case 567 : return MEDIUM;
   case 622 : return HIGH;
   }
  // Any code without a case, such as -1, yields null rather than an exception.
  return null;
 }
}
