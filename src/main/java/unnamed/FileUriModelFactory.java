/*
 * A base factory whose build joins the registry's File and Uri loaders for modelClass into one
 * FileUriModelLoader. teardown releases nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class FileUriModelFactory
  implements ModelFactory2
{
  public final Context context;
  public final Class modelClass;
  
  public FileUriModelFactory(Context context, Class modelClass)
  {
    this.context = context;
    this.modelClass = modelClass;
  }
  
  @Override
  public final void teardown() {}
  
  @Override
  public final s28 build(ModelRegistry modelRegistry)
  {
    return new FileUriModelLoader(this.context, modelRegistry.getLoader(File.class, this.modelClass), modelRegistry.getLoader(Uri.class, this.modelClass), this.modelClass);
  }
}
