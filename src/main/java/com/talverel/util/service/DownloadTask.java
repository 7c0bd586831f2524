/*
 * Downloads one package on its own thread and reports to the service's handler by message number:
 * 3 for progress, 2 with the saved file when done, 4 on any exception or a non-OK status. The body
 * is streamed into a file under external storage named after the last path segment of the URL,
 * replacing any file already there. The service's shared cancelled flag is checked after each
 * read; when set, the loop stops, no completion message is sent and the file is deleted.
 */
package com.talverel.util.service;

import android.os.Bundle;
import android.os.Environment;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

//单独一个线程去下载因为下載網絡消耗時長
class DownloadTask extends Thread
{
	/**
	 * 构造器 接收不同的参数
	 * @param name   显示的安装包名称
	 * @param url     下载地址
	 * @param notifyId  当前下载线程id
	 */
	public DownloadTask(FLAService service,String name, String url, int notifyId)
	{
		super();
		this.service = service;
		this.notifyId = notifyId;
		this.url = url;
		this.name = name;
		// A progress message goes out only once the percent has risen by at least 5 over this
		// value.
		this.lastPercent = 0;
	}
	final FLAService service;
	private String url = null;// 文件地址
	/**
	 * Equals the slot id the service claimed; the handler uses it to find the notification and
	 * free the slot.
	 */
	private int notifyId = 0;// 线程的id 这里等于Notification的id
	private File apkFile = null;// 下载到新的文件的对象
	private String name = null;// apk的名称
	// fla 上次记录的下载百分比
	private int lastPercent = 0;

	/**
	 *在这里写下载的代码，不再里面调用线程的好处是比较清晰
	 */
	public void run()
	{
		Bundle data = new Bundle();
		try
		{
			HttpClient client = new DefaultHttpClient();// 请求网络的东东
			HttpGet get = new HttpGet(url);
			// Blocks this thread until the response arrives; network errors surface as exceptions
			// caught below.
			HttpResponse response = client.execute(get);
			// An error answer is no package: it goes the failure way.
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
				throw new IOException("HTTP " + response.getStatusLine().getStatusCode());
			HttpEntity entity = response.getEntity();
			// HttpEntity returns -1 when the length is unknown; then the percent below is negative
			// and no progress message is sent.
			long length = entity.getContentLength();// 获得文件的长度

			// 把网络的流转化为文件
			InputStream is = entity.getContent();
			FileOutputStream fileOutputStream = null;

			if (is != null)
			{
				// 手机的储存文件夹对象
				File rootFile = new File(Environment.getExternalStorageDirectory(), "/yqapp/App");
				if (!rootFile.exists())
				{
					if (!rootFile.isDirectory())
					{
						rootFile.mkdirs();
					}
				}
				// A URL ending in /files/app.apk gives yqapp/App/app.apk under external storage;
				// two URLs with the same last segment write the same path.
				apkFile = new File(Environment.getExternalStorageDirectory(), "/yqapp/App/" + url.substring(url.lastIndexOf("/") + 1));

				if (apkFile.exists())
					apkFile.delete();
				apkFile.createNewFile();
				BufferedInputStream bis = new BufferedInputStream(is);
				fileOutputStream = new FileOutputStream(apkFile);
				BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
				// 接着就是把对象里面的东西倒腾出来，按照比例进行也可以
				byte[] tempb = new byte[1024];
				long total = 0;
				int size = 0;

				// read returns -1 at end of stream; each pass copies up to 1024 bytes.
				while ((size = bis.read(tempb)) != -1)
				{
					// The flag is shared by the whole service, so once set it stops every running
					// task.
					if(service.cancelled)//检测中断状态
						break;
					bos.write(tempb, 0, size);
					total += size;
					// 计算当前的下载百分比
					int precent = (int) (((double) (total)) / length * 100);
					if(precent-lastPercent>=5){
						lastPercent = precent;
						data.clear();
						data.putInt("notifyId", this.notifyId);
						data.putInt("precent", precent);// 设置一个变量为目前的百分比
						data.putString("name", this.name);
						Message msg = service.handler.obtainMessage(3, data);
						service.handler.sendMessage(msg);
					}
				}
				bos.flush();
				bos.close();
				fileOutputStream.flush();
				fileOutputStream.close();
				is.close();
				bis.close();
			}
			// Releases the client's connections whether or not a body was read.
			client.getConnectionManager().shutdown();
			
			//下载完成
			if(!service.cancelled){
				data.clear();
				data.putInt("notifyId", this.notifyId);
				data.putSerializable("tempFile", apkFile);// 这是一个文件对象
				data.putString("name", this.name);
				Message msg = service.handler.obtainMessage(2, data);
				service.handler.sendMessage(msg);
			}else{
				// A cancelled download leaves no file behind.
				apkFile.delete();
			}
		} catch (ClientProtocolException e)
		{
			// All three catches send the same failure message 4, whose notifyId and name let the
			// handler remove the notification and free the slot.
			data.clear();
			data.putString("name", this.name);
			data.putInt("notifyId", this.notifyId);
			data.putString("Exception", "下载更新文件失败");
			Message msg = service.handler.obtainMessage(4, data);
			service.handler.sendMessage(msg);
		} catch (IOException e)
		{
			data.clear();
			data.putString("name", this.name);
			data.putInt("notifyId", this.notifyId);
			data.putString("Exception", "下载更新文件失败");
			Message msg = service.handler.obtainMessage(4, data);
			service.handler.sendMessage(msg);
		} catch (Exception e)
		{
			data.clear();
			data.putString("name", this.name);
			data.putInt("notifyId", this.notifyId);
			data.putString("Exception", "下载更新文件失败");
			Message msg = service.handler.obtainMessage(4, data);
			service.handler.sendMessage(msg);
		}
	}
}
